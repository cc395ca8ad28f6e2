/*
 * Pairs a login success flag and message with an optional result.
 */
package com.garrolin.main.bean

data class MyLoginResultBean(
    val isSuccess: Boolean,
    val message: String = "",
    var result: LoginResultBean? = null
)
