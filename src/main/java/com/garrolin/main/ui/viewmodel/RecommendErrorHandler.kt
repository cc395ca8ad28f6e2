/*
 * Wraps the given throwable in an ApiException and posts it to the view model's homeDataLiveData
 * as a failed result.
 */
package com.garrolin.main.ui.viewmodel

import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.base_common.common.ApiException

internal class RecommendErrorHandler(
            private val viewModel: DiscoveryViewModel,
            private val error: Throwable
    ) {

        suspend fun invokeSuspend() {
            viewModel.homeDataLiveData.postValue(ReqResultBean.failed(ApiException(error)))
        }

}
