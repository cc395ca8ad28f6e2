package app.media.player.core.state

import com.orfium.rx.musicplayer.common.PlaybackState
import com.orfium.rx.musicplayer.media.Media

/** The player's state as the app's screens see it. */
sealed class PlayerEvent {
    data class PreparingState(val media: Media) : PlayerEvent()
    data class PlayingState(val media: Media) : PlayerEvent()
    data class PausedEvent(val media: Media) : PlayerEvent()
    /** [media] played to its end. */
    data class CompletedEvent(val media: Media) : PlayerEvent()
    /** Nothing is loaded: before the first song, after a stop or at the end of the queue. */
    object CompletedState : PlayerEvent()

    companion object {
        @JvmStatic
        fun from(state: PlaybackState): PlayerEvent = when (state) {
            is PlaybackState.Buffering -> PreparingState(state.media)
            is PlaybackState.Playing -> PlayingState(state.media)
            is PlaybackState.Paused -> PausedEvent(state.media)
            is PlaybackState.Completed -> CompletedEvent(state.media)
            PlaybackState.Idle, PlaybackState.Stopped -> CompletedState
        }
    }
}
