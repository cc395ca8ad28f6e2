/*
 * Gson-mapped user profile with default values; @Keep preserves the names, which matters for
 * currency and id, serialized by field name.
 */
package com.garrolin.main.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserInfoBean(
    @SerializedName("berry")
    var berry: String = "",
    var currency: String = "",
    var id: String = "",
    @SerializedName("headimgurl")
    var headimgurl: String = "",
    @SerializedName("nickname")
    var nickname: String = "",
    @SerializedName("email")
    var email: String = "user@mail.example"
)
