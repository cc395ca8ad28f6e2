/*
 * Pairs a client token string with an OrderBean; neither field is nullable.
 */
package com.garrolin.main.bean

data class PayPalParamsBean(
    val clientToken: String,
    val order: OrderBean
)
