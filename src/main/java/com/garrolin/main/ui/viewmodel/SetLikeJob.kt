/*
 * Updates favorite status for an id, sending "1" when liked and "0" otherwise. On success it posts
 * an AlbumSelection event and posts the flag to setLikeResult.
 */
package com.garrolin.main.ui.viewmodel

import app.util.EventBusUtil
import app.model.AlbumSelection
import app.util.ext.awaitResult
import com.garrolin.main.bean.FavoriteReqBean
import kotlinx.coroutines.CoroutineScope

internal class SetLikeJob(
    private val model: AlbumViewModel,
    private val isLike: Boolean,
    private val id: String
) {
    suspend fun create(scope: CoroutineScope) {
        val likeFlag = if (isLike) "1" else "0"
        val bean = FavoriteReqBean("0", likeFlag, id)
        val deferred = model.apis.updateFavoriteStatus(bean)
        // A failed request posts neither the event nor the live data value.
        if (deferred.awaitResult().isSuccess) {
            EventBusUtil.post(AlbumSelection(id, isLike))
            model.setLikeResult.postValue(isLike)
        }
    }
}
