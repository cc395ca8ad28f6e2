/*
 * Holds one event read by Gson, with text, image, link, avatar and timestamp fields kept as
 * strings and an integer id.
 */
package com.garrolin.main.bean

import com.google.gson.annotations.SerializedName

data class EventBean(
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("desc", alternate = ["description"])
    var desc: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("image")
    var image: String = "",
    @SerializedName("linkUrl")
    var linkUrl: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("dataType")
    var dataType: String = "",
    @SerializedName("updateTime")
    var updateTime: String = ""
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; each new instance
     * starts false.
     */
    var isExpand:Boolean = false
}
