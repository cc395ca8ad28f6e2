/*
 * Notification payload mapped by Gson; unlike the other fields, pushType has no default, so Kotlin
 * callers must pass it to the constructor.
 */
package com.garrolin.main.bean

import com.google.gson.annotations.SerializedName

data class NotifyBean(
    @SerializedName("messageSender")
    var messageSender: String = "",
    @SerializedName("messageReceiver")
    var messageReceiver: String = "",
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("body")
    var body:String = "",
    @SerializedName("pushType")
    var pushType: Int,
    @SerializedName("sendTime")
    var sendTime:String = ""
) {
}
