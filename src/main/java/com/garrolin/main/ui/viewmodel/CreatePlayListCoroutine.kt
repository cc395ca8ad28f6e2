package com.garrolin.main.ui.viewmodel

import app.util.ext.ApiCaller
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.main.bean.PlayListBean

suspend fun CreatePlayListCoroutine(
    viewModel: PlayListViewModel,
    bean: PlayListBean,
) {
    val result = ApiCaller.await(viewModel.apis.createPlayList(bean))
    if (result.hasValue) {
        viewModel.createPlayList.postValue(ReqResultBean.success(result.value!!))
    }
    if (result.hasError) {
        // Failure carries the request bean along with the message, empty when there is none.
        viewModel.createPlayList.postValue(ReqResultBean.failed(result.error?.message.orEmpty(), bean))
    }
}
