package com.garrolin.main.ui.viewmodel

import com.garrolin.base_common.bean.ReqResultBean

internal suspend fun alipayErrorHandler(model: PayViewModel, e: Throwable) {
    // Needs e.cause and its message to be non-null, or !! throws.
    model.thirdPayResult2.postValue(ReqResultBean.failed(e.cause!!.message!!))
}
