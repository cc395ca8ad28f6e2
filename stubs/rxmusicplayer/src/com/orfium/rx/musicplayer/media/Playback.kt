// A small stand-in for the unserved RxMusicPlayer library, written for this app: what MusicPlayer drives.
package com.orfium.rx.musicplayer.media

/** Plays one media's stream at a time. Positions and durations are in milliseconds. */
interface Playback {
    var callback: Callback?
    val isPlaying: Boolean
    val position: Long
    /** -1 until the stream is prepared. */
    val duration: Long

    /** Drops what was loaded, prepares [media]'s stream and starts it once ready. */
    fun play(media: Media)
    fun pause()
    /** Starts again after [pause]; false when the stream is not prepared yet (it then starts when ready). */
    fun resume(): Boolean
    /** Releases the stream. */
    fun stop()
    fun seekTo(position: Long)

    interface Callback {
        fun onPrepared(media: Media)
        fun onCompletion(media: Media)
        fun onError(media: Media, what: Int, extra: Int)
    }
}

/** Told of every state change, e.g. by a service that keeps itself in the foreground while playing. */
fun interface ServiceCallback {
    fun onStateChanged(state: com.orfium.rx.musicplayer.common.PlaybackState)
}
