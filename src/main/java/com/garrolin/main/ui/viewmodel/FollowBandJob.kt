package com.garrolin.main.ui.viewmodel

import com.garrolin.base_common.common.ApiException
import com.garrolin.base_common.common.ErrorMessages
import com.garrolin.main.bean.BandBean
import com.garrolin.main.ui.band.BandApi
import kotlinx.coroutines.CoroutineScope

internal class FollowBandJob(
    private val bean: BandBean,
    private val model: AlbumViewModel,
    private val callback: (isFollow: Boolean) -> Unit
) {
    suspend fun create(scope: CoroutineScope) {
        val api = BandApi.instance
        val bandId = bean.bandId
        val follow = bean.isFollow
        val response = api.toggleFollow(bandId, follow)
        if (response.code == 200) {
            response.data!!
            bean.isFollow = !bean.isFollow
            callback(bean.isFollow)
        }
        if (response.code != 200) {
            val message = ErrorMessages.instance.getErrorMessage(response.code)
            // The error is built but not reported; the callback only gets the unchanged state.
            val error = ApiException(response.code, message)
            callback(bean.isFollow)
        }
    }
}
