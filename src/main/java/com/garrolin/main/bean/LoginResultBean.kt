/*
 * Holds the token from a login response, left empty when the JSON lacks it.
 */
package com.garrolin.main.bean

import com.google.gson.annotations.SerializedName

data class LoginResultBean(
        @SerializedName("token") var token: String = ""
)
