/*
 * Holds one album's prices, band and descriptions as read from JSON. Each SerializedName key
 * matches its property name except berry, which reads berryTotalPrice.
 */
package com.garrolin.main.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so the bean can travel in an Intent or Bundle. Every
 * field has a default, so a no-argument instance exists.
 */
@Parcelize
data class AlbumBean(
    @SerializedName("berryTotalPrice")
    var berry: Int = 0,
    @SerializedName("totalPrice")
    var totalPrice: String = "",
    @SerializedName("updateTime")
    var updateTime: String= "",
    @SerializedName("amount")
    var amount: String= "",
    @SerializedName("albumId")
    var albumId: String= "",
    @SerializedName("albumName")
    var albumName: String= "",
    @SerializedName("bandId")
    var bandId: String= "",
    @SerializedName("bandName")
    var bandName: String= "",
    @SerializedName("image")
    var image: String= "",
    @SerializedName("longDesc")
    var longDesc: String= "",
    @SerializedName("shortDesc")
    var shortDesc: String= "",
    @SerializedName("createTime")
    var createTime: String= ""
) : Parcelable
