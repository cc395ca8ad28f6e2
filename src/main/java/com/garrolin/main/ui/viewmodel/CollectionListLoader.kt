/*
 * Loads one page of the album list, with 20 items per page. It posts either a success holding the
 * list or a failure holding the error to collectionList.
 */
package com.garrolin.main.ui.viewmodel

import app.util.ext.awaitNull
import app.pay.RequestParams
import com.garrolin.base_common.bean.ReqResultBean

internal class CollectionListLoader(
            private val viewModel: CollectionViewModel,
            private val pageNo: Int
    ) {

        suspend fun invokeSuspend() {
            val obj = RequestParams.instance.buildPageParams(pageNo, 20)
            val result = awaitNull(viewModel.apis8.fetchAlbumList(obj))
            if (result.isSuccess) {
                // A success with a null value throws here instead of posting.
                val list = result.value!!
                viewModel.collectionList.postValue(ReqResultBean.success(list))
            }
            if (result.isFailure) {
                viewModel.collectionList.postValue(ReqResultBean.failed(result.error!!))
            }
        }


}
