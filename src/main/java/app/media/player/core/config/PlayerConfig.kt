/*
 * Gathers a notification cover and a repeat-mode number through chained setters; commit applies
 * both at once.
 */
package app.media.player.core.config

import app.media.player.core.MusicPlayer
import app.player.media.core.control.RepeatMode
import base.media.notification.core.util.NotificationHelper

/** Player settings applied together by [commit]. */
class PlayerConfig {
    private var cover = 0
    private var repeatMode = RepeatMode.NONE.value

    fun setCover(cover: Int) = apply { this.cover = cover }

    fun setRepeatMode(repeatMode: Int) = apply { this.repeatMode = repeatMode }

    fun commit() {
        // Zero means no cover was set, so NotificationHelper keeps its current one.
        if (cover != 0) NotificationHelper.cover = cover
        MusicPlayer.repeatMode().onNext(RepeatMode.from(repeatMode))
    }
}
