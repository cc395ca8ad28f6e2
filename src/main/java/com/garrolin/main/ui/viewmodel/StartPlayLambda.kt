/*
 * Plays a song, reusing the queued bean with the same song id if found; otherwise sets the new
 * bean's duration, plays it and posts it as media info.
 */
package com.garrolin.main.ui.viewmodel

import com.garrolin.main.bean.MyMediaBean
import app.player.events.MusicQueueManager
import app.pay.DurationUtils
import app.music.core.player.control.MusicOps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class StartPlayLambda(private val viewModel: MusicPlayerViewModel, private val mediaBean: MyMediaBean) {
    suspend operator fun CoroutineScope.invoke() {
        // A song already in the queue is played as is
        val bean = MusicQueueManager.instance.findBeanBySongId(mediaBean.musicInfoBean.songId)
        if (bean != null) {
            MusicOps.play(bean)
        } else {
            // Suspends until the duration for the stream URL is read, so play starts only after
            // that.
            mediaBean.setDuration(async { DurationUtils.instance.getDurationSeconds(mediaBean.streamUrl) }.await())
            MusicOps.play(mediaBean)
            viewModel.showMediaInfoLiveData.postValue(mediaBean)
        }
    }
}
