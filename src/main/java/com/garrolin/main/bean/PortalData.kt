/*
 * Holds one portal entry parsed with Gson, each field bound to the JSON key of the same name;
 * every value, including price and isFavorite, is kept as a string.
 */
package com.garrolin.main.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and any field
 * Gson does not set stays an empty string.
 */
data class PortalData(
    @SerializedName("creator") var creator:String = "",
    @SerializedName("dataId") var dataId:String = "",
    @SerializedName("desc") var desc:String = "",
    @SerializedName("songId") var songId:String = "",
    @SerializedName("image") var image:String = "",
    @SerializedName("linkUrl") var linkUrl:String = "",
    @SerializedName("name") var name:String = "",
    @SerializedName("portalId") var portalId:String = "",
    @SerializedName("price") var price:String = "",
    @SerializedName("isFavorite") var isFavorite:String = ""
)
