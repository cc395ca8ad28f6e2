/*
 * Stops whatever the queue is playing, then fetches details for one song id. On success it loads
 * the song into the player and posts the song info; on error it posts the failure to the same
 * LiveData.
 */
package com.garrolin.main.ui.viewmodel

import android.app.Application
import app.util.ext.ApiCaller
import com.garrolin.main.http.Apis
import app.player.events.MusicQueueManager
import app.network2.RetrofitManager
import app.media.player.core.MusicPlayer
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.main.bean.MyMediaBean

internal suspend fun MusicPlayerViewModel.musicDetailAndPlay(id: String) {
    // Pausing happens before the request, so playback stops even when the fetch later fails.
    MusicQueueManager.instance.pauseAllPlaying()

    val result = ApiCaller.await(RetrofitManager.create(Apis::class.java).fetchSongDetails(id))
    if (result.hasValue()) {
        val songData = result.getValue()!!
        val appContext = getApplication<Application>()
        // The player is initialised with the application context before updateMedia receives the
        // item built from the song data.
        MusicPlayer.init(appContext)
        val mediaItem = MyMediaBean.createMedia(songData)
        updateMedia(mediaItem)
        showMusicInfoLiveData.postValue(ReqResultBean.success(songData))
    }
    if (result.hasError()) {
        showMusicInfoLiveData.postValue(ReqResultBean.failed(result.getError()!!))
    }
}
