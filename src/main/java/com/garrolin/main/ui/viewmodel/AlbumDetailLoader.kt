/*
 * Fetches one album's details by id, flags each song that the shared queue manager reports as
 * playing, and copies the response's totalPrice and berry onto its album object. It then posts
 * either a success wrapper holding the bean or a failure wrapper holding the error to albumDetail.
 */
package com.garrolin.main.ui.viewmodel

import app.player.events.MusicQueueManager
import app.util.ext.awaitResult
import com.garrolin.base_common.bean.ReqResultBean
import kotlinx.coroutines.CoroutineScope

internal class AlbumDetailLoader(
    private val model: AlbumViewModel,
    private val id: String
) {
    suspend fun create(scope: CoroutineScope) {
        val deferred = model.apis.fetchAlbumDetails(id)
        val result = deferred.awaitResult()
        if (result.hasValue()) {
            val bean = result.getValue()!!
            // This only ever sets the flag to true, so songs that are not playing keep whatever
            // value the response carried.
            bean.songs.forEach {
                if (MusicQueueManager.instance.isPlaying(it.songId)) it.isPlaying = true
            }
            bean.album.totalPrice = bean.totalPrice
            bean.album.berry = bean.berry
            model.albumDetail.postValue(ReqResultBean.success(bean))
        }
        if (result.hasError()) {
            val error = result.getError()!!
            model.albumDetail.postValue(ReqResultBean.failed(error))
        }
    }
}
