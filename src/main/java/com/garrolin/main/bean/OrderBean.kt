/*
 * Holds one order record as Gson maps it from JSON keys that share the property names, with
 * prices, counts and ids kept as strings and only orderType numeric.
 */
package com.garrolin.main.bean

import com.google.gson.annotations.SerializedName

/**
 * Only currency lacks a default, so Kotlin callers must pass it, while every other field falls
 * back to an empty string or 0.
 */
data class OrderBean(
    @SerializedName("currency")
    var currency: String,
    @SerializedName("singlePrice")
    var singlePrice: String = "",
    @SerializedName("bandId")
    var bandId: String = "",
    @SerializedName("bandName")
    var bandName: String = "",
    @SerializedName("buyCount")
    var buyCount: String = "",
    @SerializedName("image")
    var image: String = "",
    @SerializedName("orderCode")
    var orderCode: String = "",
    @SerializedName("orderId")
    var orderId: String = "",
    @SerializedName("orderName")
    var orderName: String = "",
    @SerializedName("orderTotalPrice")
    var orderTotalPrice: String = "",
    @SerializedName("orderType")
    var orderType: Int = 0,
    @SerializedName("payWay")
    var payWay: String = ""
)
