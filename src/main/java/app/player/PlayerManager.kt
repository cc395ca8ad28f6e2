package app.player

import android.content.Context
import android.content.ContextWrapper
import app.media.player.core.state.PlayerEvent
import app.player.engine.PlayerServiceCallback
import app.player.factory.PlayerComponentFactory
import app.player.media.core.control.PlaybackQueue
import app.util.AppContext
import base.media.notification.core.util.NotificationHelper
import com.orfium.rx.musicplayer.common.PlaybackState
import com.orfium.rx.musicplayer.media.MusicPlayer

/** Holds the app's one engine player, built on first use with the application context. */
object PlayerManager {
    val playQueue = PlaybackQueue()

    val controller: MusicPlayer by lazy { PlayerComponentFactory.createMusicPlayer(Callback(AppContext.context)) }

    val state = State

    object State {
        val playbackState: PlayerEvent get() = PlayerEvent.from(controller.currentState)
    }

    /** Shows each state change in the media notification. */
    private class Callback(base: Context) : ContextWrapper(base), PlayerServiceCallback {
        override fun onStateChanged(state: PlaybackState) = NotificationHelper.show(this, state)
    }
}
