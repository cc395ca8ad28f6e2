/*
 * Holds one song parsed by Gson from JSON and passes it between Android components as a
 * Parcelable. The image and songCreator fields also accept the keys songImage and bandName.
 * Identity rests on songId alone: equals, hashCode and isMatch compare only that field. The UI
 * flags isCheck, isPlaying and canEdit are transient, so Gson skips them and writeToParcel never
 * writes them. A copy rebuilt from a parcel therefore gets their default values.
 */
package com.garrolin.main.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MusicInfoBean(
    @SerializedName("amount")
    var amount: String = "",
    @SerializedName("band")
    var band: List<BandMemberInfoBean> = emptyList(),
    @SerializedName("bandId")
    var bandId: String = "",
    @SerializedName("berryPrice")
    var berryPrice: String = "",
    @SerializedName("buyCount")
    var buyCount: String = "",
    @SerializedName(value = "image", alternate = ["songImage"])
    var image: String = "",
    @SerializedName("isFavorite")
    var isFavorite: String = "",
    @SerializedName("longDesc")
    var longDesc: String = "",
    @SerializedName("playUrl")
    var playUrl: String = "",
    @SerializedName("price")
    var price: String = "",
    @SerializedName("shortDesc")
    var shortDesc: String = "",
    @SerializedName("songId")
    var songId: String = "",
    @SerializedName("songLength")
    var songLength: String = "",
    @SerializedName("songName")
    var songName: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName(value = "songCreator", alternate = ["bandName"])
    var songCreator: String = ""
) : Parcelable {

    @Transient
    var isCheck = false

    @Transient
    var isPlaying = false

    /**
     * Starts true, unlike isCheck and isPlaying, and that includes any copy rebuilt from a parcel.
     */
    @Transient
    var canEdit: Boolean = true

    // Prefers the first band member's name, then the song creator, then the stored value
    var singerName = ""
        get() = if (band.isNotEmpty()) band.first().bandName
        else if (songCreator.isNotEmpty()) songCreator else field


    /**
     * Two beans with the same songId are equal even if their names, prices or flags differ, so
     * lists and sets treat them as one song; hashCode uses the same field so the two stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MusicInfoBean) return false
        return this.songId == other.songId
    }

    /**
     * Runs the same songId test as equals, but takes a nullable argument and returns false for
     * null instead of throwing.
     */
    fun isMatch(bean: MusicInfoBean?): Boolean {
        return bean?.run {
            this.songId == this@MusicInfoBean.songId
        } ?: false
    }

    override fun hashCode(): Int {
        return songId.hashCode()
    }


    /**
     * Lists only the constructor fields and leaves out the transient flags and singerName.
     */
    override fun toString(): String {
        return "MusicInfoBean(amount=$amount, band=$band, bandId=$bandId, berryPrice=$berryPrice, buyCount=$buyCount, image=$image, isFavorite=$isFavorite, longDesc=$longDesc, playUrl=$playUrl, price=$price, shortDesc=$shortDesc, songId=$songId, songLength=$songLength, songName=$songName, id=$id, songCreator=$songCreator)"
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes band as a count followed by each member's own parcel data, so the reader knows how
     * many members to rebuild.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeInt(band.size)
        band.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(bandId)
        parcel.writeString(berryPrice)
        parcel.writeString(buyCount)
        parcel.writeString(image)
        parcel.writeString(isFavorite)
        parcel.writeString(longDesc)
        parcel.writeString(playUrl)
        parcel.writeString(price)
        parcel.writeString(shortDesc)
        parcel.writeString(songId)
        parcel.writeString(songLength)
        parcel.writeString(songName)
        parcel.writeString(id)
        parcel.writeString(songCreator)

    }

    companion object CREATOR : Parcelable.Creator<MusicInfoBean> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them; moving a line on either
         * side shifts every later value into the wrong field. Each non-null assertion holds
         * because all the String fields are non-nullable, so only non-null strings are ever
         * written.
         */
        override fun createFromParcel(parcel: Parcel): MusicInfoBean {
            return MusicInfoBean(
                parcel.readString()!!,
                ArrayList<BandMemberInfoBean>().apply {
                    repeat(parcel.readInt()) {
                        add(BandMemberInfoBean.CREATOR.createFromParcel(parcel) as BandMemberInfoBean)
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MusicInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
