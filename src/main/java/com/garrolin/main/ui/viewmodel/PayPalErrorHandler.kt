/*
 * Reports a payment error by wrapping the throwable in an ApiException and posting it to
 * buyResult2 as a failed result.
 */
package com.garrolin.main.ui.viewmodel

import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.base_common.common.ApiException

internal class PayPalErrorHandler(
            private val viewModel: PayViewModel,
            private val error: Throwable
    ) {

        suspend fun invokeSuspend() {
            viewModel.buyResult2.postValue(ReqResultBean.failed(ApiException(error)))
        }

}
