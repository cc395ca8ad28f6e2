/*
 * Deletes one song from a playlist, creating a BandHomeApi through RetrofitManager on each call.
 * It posts the list position on success, or an ApiException built from the response code, to
 * deleteSongLiveData.
 */
package com.garrolin.main.ui.viewmodel

import app.network.BandHomeApi
import app.network2.RetrofitManager
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.base_common.common.ApiException
import com.garrolin.base_common.common.ErrorMessages
import com.garrolin.main.bean.MusicInfoBean

suspend fun DeleteMusicCoroutine(
    viewModel: PlayListViewModel,
    bean: MusicInfoBean,
    playlistId: String,
    pos: Int,
) {
    val api=RetrofitManager.create(BandHomeApi::class.java)
    val result = api.deletePlaylistSongs(bean.songId, playlistId)
    // Only code 200 counts as success; any other code is turned into a message by ErrorMessages.
    when (result.code) {
        200 -> {
            // Throws if a 200 response has null data, and then nothing is posted.
            result.data!!
            // Posts pos, not the response data.
            viewModel.deleteSongLiveData.postValue(ReqResultBean.success(pos))
        }
        else -> {
            val error = ApiException(
                    result.code, ErrorMessages.instance.getErrorMessage(result.code))
            viewModel.deleteSongLiveData.postValue(ReqResultBean.failed(error))
        }
    }
}
