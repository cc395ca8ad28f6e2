/*
 * Bundles email, code, type and an optional password; language defaults to PriceUtils' current
 * languageType.
 */
package com.garrolin.main.bean

import app.pay.PriceUtils

data class ReqResetPwdBean(
    val password: String="",
    val code: String,
    val email: String,
    val type: Int,
    val language: Int = PriceUtils.instance.languageType
)
