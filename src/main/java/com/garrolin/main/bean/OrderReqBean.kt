/*
 * Gson-serialized order request where every field has a default, so a bare instance carries a zero
 * count and empty strings.
 */
package com.garrolin.main.bean

import com.google.gson.annotations.SerializedName

data class OrderReqBean(
    @SerializedName("buyCount")
    var buyCount: Int=0,

    @SerializedName("payWay")
    var payWay: String="",

    @SerializedName("orderType")
    var orderType: String="",

    @SerializedName("actuallyPaid")
    var actuallyPaid: String="",

    @SerializedName("shopId")
    var shopId: String="",

    )
