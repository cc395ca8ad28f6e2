/*
 * Sends a favorite or unfavorite request for the song in showMusicInfo. On success it posts the
 * new state to setLike and broadcasts it on the event bus, and on failure it changes nothing.
 */
package com.garrolin.main.ui.viewmodel

import com.garrolin.main.bean.FavoriteReqBean
import app.model.SongHolder
import app.util.ext.ApiCaller
import app.util.EventBusUtil

internal class SetLikeCoroutine /* constructor */(
    private val model: MusicViewModel,
    private val isLike: Boolean,
) {
    suspend fun execute() {
        val like = if (isLike) "1" else "0"
        // showMusicInfo must hold a value before execute runs, or the non-null assertion throws.
        val result = ApiCaller.await(
            model.apis
                .updateFavoriteStatus(
                    FavoriteReqBean(
                        "1",
                        like,
                        model.showMusicInfo.value!!.songId
                    )
                )
        )
        if (result.isSuccess) {
            model.setLike.postValue(isLike)
            EventBusUtil.post(
                SongHolder(
                    model.showMusicInfo.value!!,
                    isLike
                )
            )
        }
    }
}
