/*
 * Immutable holder of four string fields, each defaulting to empty.
 */
package com.garrolin.main.bean

data class AppConfigBean(
    val apkDownloadPath: String = "",
    val androidVersionName: String = "",
    val androidVersionCode: String = "",
    val androidUpdateDesc: String = ""
)
