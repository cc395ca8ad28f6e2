package com.garrolin.main.bean

import com.google.gson.annotations.SerializedName

/**
 * 专辑详情bean
 */
data class AlbumDetailBean(
    @SerializedName("band")
    var band: BandBean = BandBean(),
    @SerializedName("album")
    var album: AlbumBean = AlbumBean(),
    @SerializedName("favorite")
    var favorite: List<SupporterBean> = ArrayList(),
    @SerializedName("otherAlbums")
    var otherAlbums: List<AlbumBean> = ArrayList(),
    @SerializedName("productInfo")
    var productInfo: List<ProduceBean> = ArrayList(),
    @SerializedName("songs")
    var songs: List<MusicInfoBean> = emptyList(),
    @SerializedName("totalPrice")
    var totalPrice: String = "",
    @SerializedName("berryTotalPrice")
    var berry: Int = 0,
    @SerializedName("buyCount")
    var buyCount: String = "",
    @SerializedName("favoriteStatus")
    var isFavorite: String =  ""
)
