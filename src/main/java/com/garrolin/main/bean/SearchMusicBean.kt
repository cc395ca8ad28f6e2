/*
 * Holds one song search hit that Gson fills from same-named JSON keys; missing keys keep the zero
 * or empty-text defaults.
 */
package com.garrolin.main.bean

import com.google.gson.annotations.SerializedName

data class SearchMusicBean(
    @SerializedName("bandId")
    var bandId: Int = 0,
    @SerializedName("bandName")
    var bandName: String = "",
    @SerializedName("songId")
    var songId: String = "",
    @SerializedName("songImage")
    var songImage: String = "",
    @SerializedName("songName")
    var songName: String = ""
)
