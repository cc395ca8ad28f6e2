/*
 * Holds one product parsed with Gson, with every JSON-bound field kept as a string, plus a UI-side
 * isExpand flag that no JSON key sets.
 */
package com.garrolin.main.bean

import com.google.gson.annotations.SerializedName

/**
 * isExpand is declared in the body, so the generated equals, hashCode, copy and toString ignore
 * it.
 */
data class ProduceBean(
    @SerializedName("createTime") var createTime: String = "",
    @SerializedName("bandId") var bandId: String = "",
    @SerializedName("image") var image: String = "",
    @SerializedName("productDesc") var productDesc: String = "",
    @SerializedName("productId") var productId: String = "",
    @SerializedName("productName") var productName: String = "",
    @SerializedName("productPrice") var productPrice: String = ""
) {
    /**
     * 是否展开
     */
    var isExpand = false
}
