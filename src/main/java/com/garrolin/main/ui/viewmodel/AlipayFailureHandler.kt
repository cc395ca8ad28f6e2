/*
 * Reports a purchase failure on buyResult2, wrapping the throwable in an ApiException.
 */
package com.garrolin.main.ui.viewmodel

import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.base_common.common.ApiException

internal suspend fun alipayFailureHandler(model: PayViewModel, e: Throwable) {
    model.buyResult2.postValue(ReqResultBean.failed(ApiException(e)))
}
