/*
 * Mutable record of one band that Gson maps from JSON by each property's @SerializedName key.
 * Because every parameter has a default, a missing key leaves an empty string, empty list, zero or
 * false.
 */
package com.garrolin.main.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "follow" maps to the property isFollow, so renaming the property leaves the wire
 * name unchanged.
 */
data class BandBean(
    @SerializedName("bandId")
    var bandId: String = "",
    @SerializedName("bandName")
    var bandName: String = "",
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("image")
    var image: String = "",
    @SerializedName("images")
    var images: List<String> = arrayListOf(),
    @SerializedName("longDesc")
    var longDesc: String = "",
    @SerializedName("address")
    var address: String = "",
    @SerializedName("fansAmount")
    var fansAmount: Int = 0,
    @SerializedName("albumAmount")
    var albumAmount: Int = 0,
    @SerializedName("productAmount")
    var productAmount: Int = 0,
    @SerializedName("follow")
    var isFollow: Boolean = false,
    @SerializedName("shortDesc")
    var shortDesc: String = "",
    @SerializedName("updateTime")
    var updateTime: String = ""
)
