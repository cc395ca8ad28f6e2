/*
 * Holds one recommended album entry that Gson parses, with each field bound to its JSON key by
 * name.
 */
package com.garrolin.main.bean

import com.google.gson.annotations.SerializedName

data class RecommendBean(
    @SerializedName("albumName")
    var albumName: String = "",
    @SerializedName("albumType")
    var albumType: Any = Any(),
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("image")
    var image: String = "",
    @SerializedName("titleType")
    var titleType: String = "",
    @SerializedName("updateTime")
    var updateTime: String = ""
)
