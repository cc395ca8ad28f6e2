/*
 * Holds one bought item for Gson, mapping each property to its same-named JSON key, with empty or
 * zero defaults for absent keys.
 */
package com.garrolin.main.bean

import com.google.gson.annotations.SerializedName

data class BoughtBean(
    @SerializedName("image")
    var image: String = "",
    @SerializedName("orderType")
    var orderType: Int = 0,
    @SerializedName("productName")
    var productName: String = "",
    @SerializedName("shopId")
    var shopId: String = ""
)
