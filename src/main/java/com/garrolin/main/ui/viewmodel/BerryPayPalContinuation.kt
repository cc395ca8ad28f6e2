/*
 * Builds an order from the chosen berry and creates it with count 1. It then fetches a PayPal
 * token and posts the token together with the created order to toPayPal.
 */
package com.garrolin.main.ui.viewmodel

import app.util.ext.awaitResult
import com.garrolin.main.bean.BerryInfoBean
import com.garrolin.main.bean.OrderInfoBean
import com.garrolin.main.bean.PayPalParamsBean

internal suspend fun PayViewModel.BerryPayPalContinuation(berryInfoBean: BerryInfoBean) {
        val order = OrderInfoBean.buildOrderBean(berryInfoBean)
        val result = createOrder(order, 1, "0")
        // The token is requested only when createOrder returned a value.
        if (result.hasValue()) result.value.let {
            val response = apis.getPayPalTokenAsync().awaitResult()
            response.onSuccess { token ->
                toPayPal.postValue(PayPalParamsBean(token, it))
            }
        }
    
}
