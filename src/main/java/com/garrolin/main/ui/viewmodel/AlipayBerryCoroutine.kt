/*
 * Creates an order from the berry info, fetches that order's payment data, then runs the Alipay
 * payment and posts the outcome to thirdPayResult2. Each step goes ahead only when the previous
 * result holds a value.
 */
package com.garrolin.main.ui.viewmodel

import android.app.Activity
import app.pay.ui.AlipayHelper
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.base_common.common.ApiException
import com.garrolin.main.bean.BerryInfoBean
import com.garrolin.main.bean.OrderInfoBean

/**
 * @param model PayViewModel
 * @param berryInfoBean BerryInfoBean 用于生成订单信息
 * @param activity Activity
 */
internal suspend fun alipayBerryCoroutine(model: PayViewModel, berryInfoBean: BerryInfoBean, activity: Activity,) {
    val orderInfoBean = OrderInfoBean.buildOrderBean(berryInfoBean)
    // The count is always 1 here. The order id from this result is what a successful payment
    // reports.
    model.createOrder(orderInfoBean, 1, "1").run {
        if (this.hasValue()) {
            val orderBean = this.value!!
            model.queryOrderStatus(orderBean.orderId).run {
                if (this.hasValue()) {
                    val alipayResult = AlipayHelper.pay(activity, this.value!!, true)
                    // A failed payment posts an ApiException with an empty message, so observers
                    // get no reason text.
                    if (alipayResult.isSuccess()) {
                        model.thirdPayResult2.postValue(ReqResultBean.success(orderBean.orderId))
                    } else {
                        model.thirdPayResult2.postValue(ReqResultBean.failed(ApiException("")))
                    }
                }
            }
        }
    }
}
