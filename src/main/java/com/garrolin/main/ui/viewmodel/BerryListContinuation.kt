/*
 * Fetches the berry list from the server and posts it to showBerryList, wrapped as either a
 * success or a failed ReqResultBean.
 */
package com.garrolin.main.ui.viewmodel

import app.util.ext.awaitResult
import com.garrolin.base_common.bean.ReqResultBean

internal suspend fun PayViewModel.BerryListContinuation() {
        val response = apis.getBerryListAsync().awaitResult()
        response.onSuccess {
            showBerryList.postValue(ReqResultBean.success(it))
        }
        response.onError {
            showBerryList.postValue(ReqResultBean.failed(it))
        }
    
}
