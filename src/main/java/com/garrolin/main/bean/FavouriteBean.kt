/*
 * Holds one favourite album from JSON with its band, cover image and songs; absent keys keep the
 * empty defaults.
 */
package com.garrolin.main.bean

import com.google.gson.annotations.SerializedName

/**
 * itemType is transient, so Gson neither reads nor writes it; it stays 0 unless set in code.
 */
data class FavouriteBean(
    @SerializedName("albumId") var albumId: String = "",
    @SerializedName("albumName") var albumName: String = "",
    @SerializedName("bandId") var bandId: String = "",
    @SerializedName("bandName") var bandName: String = "",
    @SerializedName("image") var image: String = "",
    @SerializedName("songList") var songList: List<MusicInfoBean> = emptyList(),
    @Transient
    var itemType: Int = 0
)
