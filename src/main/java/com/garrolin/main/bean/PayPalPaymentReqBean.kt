/*
 * Payment request carrying a nonce and order id; only deviceInfo may be null.
 */
package com.garrolin.main.bean

data class PayPalPaymentReqBean(
    val nonce:String,
    val orderId:String,
    val deviceInfo:String?
)
