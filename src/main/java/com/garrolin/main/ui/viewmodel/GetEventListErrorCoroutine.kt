package com.garrolin.main.ui.viewmodel

import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.base_common.common.ApiException

/**
 * Turns a thrown error into a failed result on showEventListLiveData.
 */
suspend fun GetEventListErrorCoroutine(viewModel: EventViewModel, e: Throwable) {
    viewModel.showEventListLiveData.postValue(ReqResultBean.failed(ApiException(e)))
}
