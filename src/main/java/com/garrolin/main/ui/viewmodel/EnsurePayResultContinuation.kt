package com.garrolin.main.ui.viewmodel

import app.util.ext.awaitResult
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.main.user.UserManager
import kotlinx.coroutines.delay

internal suspend fun PayViewModel.EnsurePayResultContinuation(orderId: String) {
        // Waits one second, then queries the order exactly once.
        delay(1000)
        val response = apis.queryOrderAsync(orderId).awaitResult()
        response.onSuccess {
            // Registers UserChangeHandler before success is posted to buyResult.
            UserManager.instance.addUserChangeListener(UserChangeHandler.instance)
            buyResult.postValue(ReqResultBean.success(Unit))
        }
        response.onError {
            buyResult.postValue(ReqResultBean.failed(it))
        }
    
}
