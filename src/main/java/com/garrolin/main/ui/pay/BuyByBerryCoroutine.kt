/*
 * Buys an order with berries by requesting an order at the bean's berry price, confirming payment
 * for the returned order id, then reloading the user and posting the bean's produceId on the event
 * bus. The optional callback receives (true, 200) on success, or false with the failing
 * exception's code.
 */
package com.garrolin.main.ui.pay

import com.garrolin.main.bean.OrderBean
import com.garrolin.main.bean.OrderInfoBean
import app.model.ProduceIdHolder
import app.util.ext.ApiCaller
import app.util.EventBusUtil
import app.util.ToastUtil

internal suspend fun PayViewModel.buyByBerryCoroutine(
    bean: OrderInfoBean,
    count: Int,
    cb: ((Boolean, Int) -> Unit)?
) {
    // The berry price is sent as a string with "2" as the last argument, and payment confirmation
    // runs only if this request returns an order.
    val orderInfoResult = requestOrder(bean, count, bean.userPriceBerry.toString(), "2")
    if (orderInfoResult.hasValue()) {
        val data: OrderBean = orderInfoResult.getOrNull()!!
        val result = ApiCaller.call(apis.confirmPayment(data.orderId))
        if (result.hasValue()) {
            result.getOrNull()!!
            // The user (berry balance) is reloaded before the callback and the event.
            refreshUser()
            cb?.invoke(true, 200)
            EventBusUtil.post(ProduceIdHolder(bean.produceId))
        }
        // A failed confirmation shows its message as a toast, while a failed order request below
        // reports only the code.
        if (result.hasError()) {
            val apiException = result.getThrowableOrNull()!!
            ToastUtil.show(apiException.message)
            cb?.invoke(false, apiException.code)
        }
    }
    if (orderInfoResult.hasError()) {
        val exception = orderInfoResult.getThrowableOrNull()!!
        cb?.invoke(false, exception.code)
    }
}
