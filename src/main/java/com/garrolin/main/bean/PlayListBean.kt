/*
 * Playlist record mapped by Gson and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR must keep the same field order. Equality uses playlistId alone, so
 * sets and maps treat playlists with equal ids as duplicates.
 */
package com.garrolin.main.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlayListBean constructor(
    @SerializedName("createTime")
    var createTime: String = "",

    @SerializedName("image")
    var image: String = "",

    @SerializedName("playlistId")
    var playlistId: String = "",

    @SerializedName("playlistName")
    var playlistName: String = "",

    @SerializedName("count")
    var count: Int =0,
    val picResId: Int = 0
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes the six fields in constructor order, which createFromParcel reads back in the same
     * sequence; reordering either side misassigns values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(image)
        parcel.writeString(playlistId)
        parcel.writeString(playlistName)
        parcel.writeInt(count)
        parcel.writeInt(picResId)
    }

    // Playlists are identified by their id alone
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayListBean) return false
        return playlistId == other.playlistId
    }

    /**
     * Hashes only playlistId so that it agrees with equals.
     */
    override fun hashCode(): Int {
        return playlistId.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayListBean> {
            // The non-null assertions hold because writeToParcel only writes non-null String
            // properties.
            override fun createFromParcel(parcel: Parcel) = PlayListBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
            override fun newArray(size: Int) = arrayOfNulls<PlayListBean>(size)
        }
    }
}
