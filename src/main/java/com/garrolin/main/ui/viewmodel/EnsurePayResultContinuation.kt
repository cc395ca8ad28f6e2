/*
 * Confirms a payment by querying the order after a one-second pause, then posts the outcome to
 * buyResult.
 */
package com.garrolin.main.ui.viewmodel

import app.util.ext.awaitResult
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.main.user.UserInfoBean
import com.garrolin.main.user.UserManager
import kotlinx.coroutines.delay
import app.res.ids.StringResources
import app.util.AppContext

internal suspend fun PayViewModel.EnsurePayResultContinuation(orderId: String) {
        delay(1000)
        val response = apis.queryOrderAsync(orderId).awaitResult()
        response.onSuccess {
            // ispay answers whether the order is paid; an unpaid order is a failed payment.
            if (it != true) {
                buyResult.postValue(ReqResultBean.failed(AppContext.getString(StringResources.main_pay_error)))
                return@onSuccess
            }
            // For a paid order, a user-change listener is registered with UserManager before
            // success is posted.
            UserManager.instance.addUserChangeListener(UserChangeHandler.instance as (Boolean, UserInfoBean) -> Unit)
            buyResult.postValue(ReqResultBean.success(Unit))
        }
        // A failed query posts the error itself. An unpaid order instead posts a localized
        // pay-error message.
        response.onError {
            buyResult.postValue(ReqResultBean.failed(it))
        }
    
}
