package com.garrolin.main.ui.viewmodel

import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.base_common.common.ApiException

/**
 * Turns a thrown error into a failed result on showEventListLiveData2.
 */
suspend fun GetEventListErrorCoroutine(viewModel: EventViewModel, e: Throwable) {
    viewModel.showEventListLiveData2.postValue(ReqResultBean.failed(ApiException(e)))
}
