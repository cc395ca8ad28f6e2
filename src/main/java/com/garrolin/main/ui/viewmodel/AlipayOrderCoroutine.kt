/*
 * Creates an order for the given count, fetches its payment data by order id, and hands that data
 * to Alipay. The outcome goes to thirdPayResult2: the order id on success, or a failure otherwise.
 */
package com.garrolin.main.ui.viewmodel

import android.app.Activity
import app.pay.ui.AlipayHelper
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.base_common.common.ApiException
import com.garrolin.main.bean.OrderInfoBean

/**
 * 支付宝 下单并支付
 * @param model PayViewModel
 * @param orderInfoBean OrderInfoBean 表示的订单信息
 * @param count Int
 * @param activity Activity
 */
internal suspend fun alipayOrderCoroutine(model: PayViewModel, orderInfoBean: OrderInfoBean, count: Int, activity: Activity) {
    model.createOrder(orderInfoBean, count, "1").run {
        if (this.hasValue()) {
            val orderBean = this.value!!
            model.queryOrderStatus(orderBean.orderId).run {
                if (this.hasValue()) {
                    // The payment data returned by the status query is what Alipay receives here.
                    val alipayResult = AlipayHelper.pay(activity, this.value!!, true)
                    if (alipayResult.isSuccess()) {
                        model.thirdPayResult2.postValue(ReqResultBean.success(orderBean.orderId))
                    } else {
                        model.thirdPayResult2.postValue(ReqResultBean.failed(ApiException("")))
                    }
                }
                // An error from the status query is forwarded as it is. A result with neither a
                // value nor an error posts nothing.
                if (this.hasError()) {
                    model.thirdPayResult2.postValue(ReqResultBean.failed(this.error!!))
                }
            }
        }
    }
}
