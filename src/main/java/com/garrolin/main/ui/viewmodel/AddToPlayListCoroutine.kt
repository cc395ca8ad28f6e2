package com.garrolin.main.ui.viewmodel

import app.util.ext.ApiCaller
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.main.bean.ReqAddToPlayListBean

suspend fun AddToPlayListCoroutine(
    viewModel: PlayListViewModel,
    reqBeanBean: ReqAddToPlayListBean,
) {
    val result = ApiCaller.await(viewModel.apis.addSongsToPlayList(reqBeanBean))
    // Value and error are checked separately; each posts to addToPlayList, shared with
    // AddMusicToPlaylistCoroutine.
    if (result.hasValue) {
        viewModel.addToPlayList.postValue(ReqResultBean.success(result.value!!))
    }
    if (result.hasError) {
        viewModel.addToPlayList.postValue(ReqResultBean.failed(result.error!!))
    }

}
