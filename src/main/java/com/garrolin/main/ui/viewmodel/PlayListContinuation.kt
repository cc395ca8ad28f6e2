/*
 * Requests one page of play lists and posts either the list or the error to playListInfoLiveData.
 */
package com.garrolin.main.ui.viewmodel

import app.util.ext.ApiCaller
import app.pay.RequestParams
import com.garrolin.base_common.bean.ReqResultBean

internal suspend fun PlayListViewModel.playList(pageNo: Int) {
    // The page size is fixed at 20, and pageNo is passed on unchanged.
    val pageRequest = RequestParams.instance.buildPageParams(pageNo, 20)
    val result = ApiCaller.await(apis.fetchPlayLists(pageRequest))
    if (result.hasValue()) {
        val playLists = result.getValue()!!
        playListInfoLiveData.postValue(ReqResultBean.success(playLists))
    }
    if (result.hasError()) {
        playListInfoLiveData.postValue(ReqResultBean.failed(result.getError()!!))
    }
}
