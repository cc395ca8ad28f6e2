// A small stand-in for the unserved RxMusicPlayer library, written for this app: the commands MusicPlayer.send takes.
package com.orfium.rx.musicplayer.common

import com.orfium.rx.musicplayer.media.Media
import com.orfium.rx.musicplayer.media.PlayQueue

sealed class Action {
    /** Replaces the queue with [list] and plays the item at [index]. */
    data class Play(val list: List<Media>, val index: Int = 0) : Action()
    /** Plays [media], adding it to the end of the queue when it is not there yet. */
    data class Start(val media: Media) : Action()
    data object Pause : Action()
    /** Resumes the paused item, or replays the current one after a stop or completion. */
    data object Resume : Action()
    data object Stop : Action()
    data object Next : Action()
    data object Previous : Action()
    /** Position in milliseconds within the current item. */
    data class SeekTo(val position: Long) : Action()
    data class AddQueue(val media: Media) : Action()
    data class RemoveQueue(val media: Media) : Action()
    data class SetRepeatMode(val mode: PlayQueue.RepeatMode) : Action()
}
