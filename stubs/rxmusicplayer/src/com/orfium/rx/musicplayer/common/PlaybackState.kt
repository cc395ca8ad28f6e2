// A small stand-in for the unserved RxMusicPlayer library, written for this app: the player's states.
package com.orfium.rx.musicplayer.common

import com.orfium.rx.musicplayer.media.Media

/** What the player is doing; MusicPlayer.state() emits one on each change. */
sealed class PlaybackState {
    /** Nothing loaded yet. */
    data object Idle : PlaybackState()
    /** The media's stream is being prepared; it starts when ready unless paused meanwhile. */
    data class Buffering(val media: Media) : PlaybackState()
    data class Playing(val media: Media) : PlaybackState()
    data class Paused(val media: Media) : PlaybackState()
    /** The media played to its end; the repeat mode decides what follows. */
    data class Completed(val media: Media) : PlaybackState()
    /** Stopped by a command, an error, or the end of the queue; nothing is loaded. */
    data object Stopped : PlaybackState()
}
