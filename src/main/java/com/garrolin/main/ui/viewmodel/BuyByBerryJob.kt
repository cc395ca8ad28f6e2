/*
 * Buys in two chained requests. It first creates an order through the pay view model, passing "2"
 * as the third argument, and then confirms payment for the returned order id. On success it posts
 * the order bean to buyResult2 and posts the product id on the event bus. An error from either
 * request is posted to the same live data.
 */
package com.garrolin.main.ui.viewmodel

import app.util.EventBusUtil
import app.model.ProduceIdHolder
import app.util.ext.awaitResult
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.main.bean.OrderInfoBean
import kotlinx.coroutines.CoroutineScope

internal class BuyByBerryJob(
    private val model: PayViewModel,
    private val orderInfoBean: OrderInfoBean,
    private val count: Int
) {
    suspend fun create(scope: CoroutineScope) {
        val orderResult = model.createOrder(orderInfoBean, count, "2")
        if (orderResult.hasValue()) {
            val bean = orderResult.getValue()!!
            // Confirmation runs only after order creation succeeded, so a failed order never
            // reaches the payment call.
            val payDeferred = model.apis.confirmPayment(bean.orderId)
            val payResult = payDeferred.awaitResult()
            if (payResult.hasValue()) {
                payResult.getValue()!!
                model.buyResult2.postValue(ReqResultBean.success(bean))
                // This runs after the live data post, so event bus listeners are notified only on
                // a confirmed payment.
                EventBusUtil.post(ProduceIdHolder(orderInfoBean.produceId))
            }
            if (payResult.hasError()) {
                val error = payResult.getError()!!
                model.buyResult2.postValue(ReqResultBean.failed(error))
            }
        }
        if (orderResult.hasError()) {
            val error = orderResult.getError()!!
            model.buyResult2.postValue(ReqResultBean.failed(error))
        }
    }
}

