/*
 * Posts a failed ReqResultBean to collectionList, wrapping a new ApiException with no underlying
 * cause, so observers see the load as failed.
 */
package com.garrolin.main.ui.viewmodel

import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.base_common.common.ApiException

internal class CollectionListErrorHandler(
            private val viewModel: CollectionViewModel
    ) {

        suspend fun invokeSuspend() {
            viewModel.collectionList.postValue(ReqResultBean.failed(ApiException("")))
        }

}
