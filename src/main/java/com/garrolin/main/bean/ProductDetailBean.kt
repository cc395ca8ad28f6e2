/*
 * Groups a product, its bandInfo and a list of other products, all parsed with Gson from one JSON
 * object.
 */
package com.garrolin.main.bean

import com.google.gson.annotations.SerializedName

data class ProductDetailBean(
    @SerializedName("bandInfo") val bandInfo: BandBean = BandBean(),
    @SerializedName("otherProduct") val otherProduct: List<ProduceBean> = emptyList(),
    @SerializedName("productInfo") val productInfo: ProduceBean = ProduceBean()
)
