/*
 * Holds one favourite entry that Gson parses from same-named JSON keys.
 */
package com.garrolin.main.bean

import com.google.gson.annotations.SerializedName

/**
 * Even the isFavorite flag and the ids are strings, so callers compare text, and absent keys leave
 * them empty.
 */
data class SupporterBean(
    @SerializedName("favoriteId")
    var favoriteId: String = "",
    @SerializedName("favoriteType")
    var favoriteType: String = "",
    @SerializedName("image")
    var image: String = "",
    @SerializedName("isFavorite")
    var isFavorite: String = "",
    @SerializedName("shopId")
    var shopId: String = "",
    @SerializedName("userId")
    var userId: String = ""
)
