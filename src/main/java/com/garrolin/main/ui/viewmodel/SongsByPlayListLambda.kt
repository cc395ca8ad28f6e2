/*
 * Fetches the songs of one playlist by id and posts the outcome to the view model's song list as a
 * success or failed result.
 */
package com.garrolin.main.ui.viewmodel

import com.garrolin.base_common.bean.ReqResultBean
import app.util.ext.ApiCaller.awaitResult
import kotlinx.coroutines.CoroutineScope

internal class SongsByPlayListLambda(private val viewModel: PlayListViewModel, private val id: String) {
    suspend operator fun CoroutineScope.invoke() {
        val result = awaitResult(viewModel.apis.fetchPlayListSongs(id))
        if (result.hasValue()) {
            viewModel.showSongList.postValue(ReqResultBean.success(result.value!!))
        }
        // Checked separately from the value; with neither present, nothing is posted.
        if (result.hasError()) {
            viewModel.showSongList.postValue(ReqResultBean.failed(result.error!!))
        }
    }
}
