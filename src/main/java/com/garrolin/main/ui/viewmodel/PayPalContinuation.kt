/*
 * Creates the order with the given count and fetches a PayPal token. It then posts the token and
 * the created order together to toPayPal.
 */
package com.garrolin.main.ui.viewmodel

import app.util.ext.awaitResult
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.main.bean.OrderInfoBean
import com.garrolin.main.bean.PayPalParamsBean

internal suspend fun PayViewModel.PayPalContinuation(orderInfoBean: OrderInfoBean, count: Int) {
        val result = createOrder(orderInfoBean, count, "0")
        if (result.hasValue()) result.value.let {
            val response = apis.getPayPalTokenAsync().awaitResult()
            response.onSuccess { token ->
                toPayPal.postValue(PayPalParamsBean(token, it))
            }
            response.onError { ex ->
                buyResult.postValue(ReqResultBean.failed(ex))
            }
        }
        // Errors from order creation and from the token request both go to buyResult as failures.
        // Only success reaches toPayPal.
        result.onError {
            buyResult.postValue(ReqResultBean.failed(it))
        }
    
}
