/*
 * Completes a PayPal payment from the nonce and device data plus the order id held in toPayPal,
 * then posts the server result to buyResult.
 */
package com.garrolin.main.ui.viewmodel

import app.util.ext.awaitResult
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.main.bean.PayPalPaymentReqBean

internal suspend fun PayViewModel.PayPalResultContinuation(
        nonce: String,
        deviceData: String
) {
        // Without an earlier toPayPal value there is no order id, so nothing is sent or posted.
        val value = toPayPal.value ?: return
        val req = PayPalPaymentReqBean(nonce, value.order.orderId, deviceData)
        val response = apis.payPalPaymentAsync(req).awaitResult()
        response.onSuccess {
            buyResult.postValue(ReqResultBean.success(it))
        }
        response.onError {
            buyResult.postValue(ReqResultBean.failed(it))
        }
    
}
