/*
 * Share details that Gson reads from snake_case JSON keys into camelCase fields, none of which has
 * a default.
 */
package com.garrolin.main.bean

import com.google.gson.annotations.SerializedName

data class ShareInfoBean(
    @SerializedName("cover_pic")
    var coverPic: String,
    @SerializedName("desc_simple")
    var descSimple: String,
    @SerializedName("link")
    var link: String,
    @SerializedName("title")
    var title: String
)
