/*
 * Holds a favorite type, a favorite flag and a shop id, all as strings, each mapped by Gson to its
 * own key.
 */
package com.garrolin.main.bean

import com.google.gson.annotations.SerializedName

data class FavoriteReqBean(
    @SerializedName("favoriteType")
    var favoriteType: String = "",
    @SerializedName("isFavorite")
    var isFavorite: String = "",
    @SerializedName("shopId")
    var shopId: String = ""
)
