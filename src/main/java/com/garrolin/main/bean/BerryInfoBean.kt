/*
 * Gson-mapped berry record; isSelect lacks @SerializedName, so Gson keys it by its field name.
 */
package com.garrolin.main.bean

import com.google.gson.annotations.SerializedName

data class BerryInfoBean(
    @SerializedName("berryCount")
    var berryCount: Int = 0,
    @SerializedName("id")
    var id: String = "",
    @SerializedName("price")
    var price: String = "",
    var isSelect: Boolean = false
)
