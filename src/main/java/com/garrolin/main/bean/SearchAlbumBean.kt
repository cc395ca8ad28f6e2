/*
 * Holds one album search result that Gson parses.
 */
package com.garrolin.main.bean

import com.google.gson.annotations.SerializedName

data class SearchAlbumBean(
    @SerializedName("albumId")
    var albumId: String = "",
    @SerializedName("albumImage")
    var albumImage: String = "",
    @SerializedName("albumName")
    var albumName: String = "",
    @SerializedName("bandId")
    var bandId: Int = 0,
    @SerializedName("bandName")
    var bandName: String = ""
)
