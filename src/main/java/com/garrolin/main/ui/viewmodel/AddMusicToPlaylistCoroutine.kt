/*
 * Sends a set of song ids to one playlist in a single batch call and posts the outcome to the view
 * model's addToPlayList as a success or failure ReqResultBean.
 */
package com.garrolin.main.ui.viewmodel

import app.util.ext.ApiCaller
import com.garrolin.base_common.bean.ReqResultBean

suspend fun AddMusicToPlaylistCoroutine(
    viewModel: PlayListViewModel,
    idSet: Set<String>,
    playlistId: String,
) {
    // Join the ids into one comma-separated string
    val sb = StringBuilder()
    idSet.forEach {
        sb.append("${it},")
    }
    // Drops the trailing comma, so {"a","b"} becomes "a,b"; an empty set sends an empty string.
    if(sb.isNotEmpty()) sb.deleteCharAt(sb.length-1)
    val result = ApiCaller.await(
        viewModel.apis.batchAddToPlayList(
            sb.toString(),
            playlistId,
        )
    )
    if (result.hasValue) {
        viewModel.addToPlayList.postValue(ReqResultBean.success(result.value!!))
    }
    if (result.hasError) {
        viewModel.addToPlayList.postValue(ReqResultBean.failed(result.error!!))
    }
}
