/*
 * Carries a PayPal minimum payment value as a string, defaulting to empty.
 */
package com.garrolin.main.bean

data class BusinessConfigBean(
    val payPalMinPay: String = ""
)
