package com.garrolin.main.ui.viewmodel

import com.garrolin.base_common.bean.ReqResultBean

internal suspend fun alipayErrorHandler(model: PayViewModel, e: Throwable) {
    // Prefers the message of e.cause, falling back to e itself.
    model.thirdPayResult2.postValue(ReqResultBean.failed(e.cause?.message ?: e.message ?: e.toString()))
}
