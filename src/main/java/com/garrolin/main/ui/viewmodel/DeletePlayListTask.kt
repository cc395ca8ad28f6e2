/*
 * Deletes one playlist through the model's API and posts success as Unit, or failure with its
 * message, to deletePlayList.
 */
package com.garrolin.main.ui.viewmodel

import app.util.ext.ApiCaller
import com.garrolin.base_common.bean.ReqResultBean

internal class DeletePlayListTask(
    private val model: PlayListViewModel,
    private val playlistId: String
) {

    suspend operator fun invoke() {
        val reqBean = model.apisOf().deletePlayListAsync(playlistId)
        val resultBean = ApiCaller.awaitResult(reqBean)
        if (resultBean.hasValue()) {
            // The returned playlist is not used, but it must be present
            val playListBean = resultBean.whitValue!!
            model.deletePlayList.postValue(ReqResultBean.success(Unit))
        }
        // Checked apart from the value branch; a null error message is posted as an empty string.
        if (resultBean.hasError()) {
            val error = resultBean.whitError!!
            model.deletePlayList.postValue(ReqResultBean.failed(error.message.orEmpty()))
        }
    }
}
