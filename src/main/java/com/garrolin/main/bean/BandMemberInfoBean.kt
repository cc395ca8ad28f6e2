/*
 * Band member record that Gson fills from JSON and that, as a Parcelable, can be packed into a
 * Parcel. writeToParcel and createFromParcel must handle the fields in exactly the same order.
 */
package com.garrolin.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BandMemberInfoBean(
    @SerializedName("bandId")
    var bandId: Int = 0,
    @SerializedName("bandName")
    var bandName: String = "",
    @SerializedName("participatorName")
    var participatorName: String = "",
    @SerializedName("participatorRoleName")
    var participatorRoleName: String = "",
    @SerializedName("portrait")
    var portrait: String = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BandMemberInfoBean> {

        override fun createFromParcel(parcel: Parcel): BandMemberInfoBean {
            // Reads in writeToParcel's order: the int bandId, then four strings; a null string
            // becomes "".
            return BandMemberInfoBean(
                parcel.readInt(),
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:""
            )
        }

        override fun newArray(size: Int): Array<BandMemberInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no special content flags are reported.
        return 0
    }

    /**
     * Changing this order or adding a field requires the same change in createFromParcel, or
     * values shift into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bandId)
        parcel.writeString(bandName)
        parcel.writeString(participatorName)
        parcel.writeString(participatorRoleName)
        parcel.writeString(portrait)
    }
}
