/*
 * Carries three currency prices read from JSON keys "0", "1" and "2" and passes them between
 * Android components as a Parcelable. writeToParcel writes cny, hkd and usd in that order, and the
 * Parcel constructor reads them back by position, so the two must change together.
 */
package com.garrolin.main.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceBean(
    @SerializedName("0") var cny:Double = 0.0,
    @SerializedName("2") var hkd:Double = 0.0,
    @SerializedName("1") var usd:Double = 0.0
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(cny)
        parcel.writeDouble(hkd)
        parcel.writeDouble(usd)
    }

    override fun describeContents(): Int {
        return 0
    }



    /**
     * Android uses this CREATOR to rebuild instances; createFromParcel hands the parcel to the
     * secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<PriceBean> {
        override fun createFromParcel(parcel: Parcel):
                PriceBean {
            return PriceBean(parcel)
        }

        /**
         * Every slot starts as null until the caller fills it.
         */
        override fun newArray(size: Int): Array<PriceBean?> {
            return arrayOfNulls(size)
        }
    }
}
