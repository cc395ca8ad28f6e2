/*
 * Turns each player command into the engine's Action, wrapping the media, list or position where
 * one is needed; pause, next, previous and resume carry no argument.
 */
package app.player.ext

import com.orfium.rx.musicplayer.common.Action
import com.orfium.rx.musicplayer.media.Media

/** The commands sent to PlayerManager.controller. */
object PlayerEventFactory {
    fun addToQueue(media: Media): Action = Action.AddQueue(media)
    fun seekTo(position: Long): Action = Action.SeekTo(position)
    fun pause(): Action = Action.Pause
    fun play(list: List<Media>): Action = Action.Play(list)
    fun next(): Action = Action.Next
    fun previous(): Action = Action.Previous
    fun removeFromQueue(media: Media): Action = Action.RemoveQueue(media)
    fun resume(): Action = Action.Resume
    fun start(media: Media): Action = Action.Start(media)
}
