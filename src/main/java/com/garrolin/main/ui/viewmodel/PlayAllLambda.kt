/*
 * Clears the play queue, then turns each song into a media bean, sets its duration, adds it to the
 * queue and starts playing the first one.
 */
package com.garrolin.main.ui.viewmodel

import com.garrolin.main.bean.MusicInfoBean
import com.garrolin.main.bean.MyMediaBean
import app.pay.DurationUtils
import app.media.player.core.MusicPlayer
import app.music.core.player.control.MusicOps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class PlayAllLambda(private val list: List<MusicInfoBean>) {
    suspend operator fun CoroutineScope.invoke() {
        MusicPlayer.PlayQueue.clear()
        list.forEachIndexed { index, musicInfoBean ->
            val mediaBean = MyMediaBean.createMedia(musicInfoBean)
            // Awaiting at once means durations are fetched one by one, in list order.
            mediaBean.setDuration(async { DurationUtils.instance.getDurationSeconds(mediaBean.streamUrl) }.await())
            MusicOps.add(mediaBean)
            // The first queued item starts playback
            if (index == 0) MusicOps.play(mediaBean)
        }
    }
}
