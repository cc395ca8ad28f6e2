package app.player.engine

import com.orfium.rx.musicplayer.media.MusicPlayer
import com.orfium.rx.musicplayer.media.Playback
import com.orfium.rx.musicplayer.media.ServiceCallback

/** The engine's playback, told which player drives it. */
interface PlaybackEngine : Playback {
    fun bind(player: MusicPlayer)
}

/** Told of the player's state changes; implemented by a Context. */
interface PlayerServiceCallback : ServiceCallback
