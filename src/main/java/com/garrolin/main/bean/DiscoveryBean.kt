/*
 * Describes one discovery entry read by Gson: headline, title, item type and portal id, plus a
 * single portal record and a list of them, each defaulting to empty.
 */
package com.garrolin.main.bean

import com.google.gson.annotations.SerializedName

data class DiscoveryBean(
    @SerializedName("headline")
    var headline: String = "",
    @SerializedName("itemType")
    var itemType: Int = 0,
    @SerializedName("portalData")
    var portalData: PortalData = PortalData(),
    @SerializedName("portalDataList")
    var portalDataList: List<PortalData> = arrayListOf(),
    @SerializedName("portalId")
    var portalId: String = "",
    @SerializedName("title")
    var title: String = ""
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; it starts false.
     */
    var isExpand:Boolean = false
}
