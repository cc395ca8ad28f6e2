/*
 * Holds one band search result that Gson parses, with both a short and a long description.
 */
package com.garrolin.main.bean

import com.google.gson.annotations.SerializedName

data class SearchBandBean(
    @SerializedName("address")
    val address: String = "",
    @SerializedName("bandId")
    val bandId: String = "",
    @SerializedName("bandName")
    val bandName: String = "",
    @SerializedName("image")
    val image: String = "",
    @SerializedName("longDesc")
    val longDesc: String = "",
    @SerializedName("shortDesc")
    val shortDesc: String = ""
)
