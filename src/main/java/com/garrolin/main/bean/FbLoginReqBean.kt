/*
 * Login request body of four profile fields, plus a verifyKey that is assigned after construction.
 */
package com.garrolin.main.bean

import com.google.gson.annotations.SerializedName

data class FbLoginReqBean (
    @SerializedName("openId") val openId: String,
    @SerializedName("nickName") val nickName: String,
    @SerializedName("email") val email: String,
    @SerializedName("avatar") val avatar: String
) {
    /**
     * Declared in the body, so the data class's equals and toString ignore it, though Gson still
     * sends it.
     */
    @SerializedName("verifyKey") var verifyKey: String = ""

}
