/*
 * Extension functions on Media that turn playback commands into events built by PlayerEventFactory
 * and sent through PlayerManager.controller. The guarded commands (pause, resume, start and stop)
 * check isPlaying first, which compares the media in the current PlayingState with the receiver.
 */
package app.player.ext

import app.media.player.core.state.PlayerEvent
import app.player.PlayerManager
import com.orfium.rx.musicplayer.media.Media

fun Media.addQueue() {
    PlayerManager.controller.send(PlayerEventFactory.addToQueue(this))
}

/**
 * The events sent by seek, next and previous carry no reference to this media.
 */
fun Media.seek(position: Long) {
    PlayerManager.controller.send(PlayerEventFactory.seekTo(position))
}

fun Media.changePlayState() {
    // Pauses when this media is the one playing, and otherwise sends play with a one-item list
    // holding only this media.
    if (this.isPlaying()) {
        PlayerManager.controller.send(PlayerEventFactory.pause())
    } else {
        PlayerManager.controller.send(PlayerEventFactory.play(listOf(this)))
    }
}

fun Media.isPlaying(): Boolean {
    // Any state other than PlayingState, or a different media playing, yields false.
    return if (PlayerManager.state.playbackState is PlayerEvent.PlayingState) {
        (PlayerManager.state.playbackState as PlayerEvent.PlayingState).media == this
    } else false
}

fun Media.next() {
    PlayerManager.controller.send(PlayerEventFactory.next())
}

fun Media.pause() {
    if (isPlaying()) {
        PlayerManager.controller.send(PlayerEventFactory.pause())
    }
}

fun Media.previous() {
    PlayerManager.controller.send(PlayerEventFactory.previous())
}

fun Media.removeQueue() {
    PlayerManager.controller.send(PlayerEventFactory.removeFromQueue(this))
}

fun Media.resume() {
    if(!isPlaying()){
        PlayerManager.controller.send(PlayerEventFactory.resume())
    }
}

fun Media.start() {
    if(!isPlaying()){
        PlayerManager.controller.send(PlayerEventFactory.start(this))
    }
}

fun Media.stop() {
    if(isPlaying()){
        PlayerManager.controller.send(PlayerEventFactory.pause())
    }
    // Removal from the queue happens whether or not a pause was sent.
    removeQueue()
}
