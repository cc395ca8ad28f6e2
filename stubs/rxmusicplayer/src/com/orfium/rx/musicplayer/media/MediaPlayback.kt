// A small stand-in for the unserved RxMusicPlayer library, written for this app: playback through android.media.MediaPlayer.
package com.orfium.rx.musicplayer.media

import android.media.AudioAttributes
import android.media.MediaPlayer

/**
 * [Playback] on a fresh [MediaPlayer] per media: setDataSource(streamUrl), prepareAsync, start when
 * prepared. Listener events arrive on the main looper (or the looper of the thread that called
 * play); callbacks are made outside this object's lock.
 */
open class MediaPlayback : Playback {
    override var callback: Playback.Callback? = null
    private var player: MediaPlayer? = null
    private var media: Media? = null
    private var prepared = false
    private var playWhenReady = false
    private var pendingSeek = -1L

    override val isPlaying: Boolean
        @Synchronized get() = prepared && player?.isPlaying == true

    override val position: Long
        @Synchronized get() = if (prepared) player!!.currentPosition.toLong() else maxOf(pendingSeek, 0L)

    override val duration: Long
        @Synchronized get() = if (prepared) player!!.duration.toLong() else -1L

    override fun play(media: Media) {
        val mp = synchronized(this) {
            release()
            this.media = media
            playWhenReady = true
            MediaPlayer().also { player = it }
        }
        mp.setAudioAttributes(AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build())
        mp.setOnPreparedListener { onPrepared(it) }
        mp.setOnCompletionListener { p -> owner(p)?.let { callback?.onCompletion(it) } }
        mp.setOnErrorListener { p, what, extra -> fail(p, what, extra); true }
        try {
            mp.setDataSource(media.streamUrl)
            mp.prepareAsync()
        } catch (e: Exception) {
            fail(mp, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        }
    }

    private fun onPrepared(mp: MediaPlayer) {
        val m = synchronized(this) {
            if (mp !== player) return
            prepared = true
            if (pendingSeek >= 0) mp.seekTo(pendingSeek.toInt())
            pendingSeek = -1L
            if (playWhenReady) mp.start()
            media
        }
        m?.let { callback?.onPrepared(it) }
    }

    private fun fail(mp: MediaPlayer, what: Int, extra: Int) {
        val m = synchronized(this) { owner(mp)?.also { release() } } ?: return
        callback?.onError(m, what, extra)
    }

    /** The media [mp] plays, or null when [mp] has been replaced. */
    @Synchronized
    private fun owner(mp: MediaPlayer): Media? = if (mp === player) media else null

    @Synchronized
    override fun pause() {
        playWhenReady = false
        if (prepared) player?.pause()
    }

    @Synchronized
    override fun resume(): Boolean {
        playWhenReady = true
        if (!prepared) return false
        player!!.start()
        return true
    }

    @Synchronized
    override fun stop() = release()

    @Synchronized
    override fun seekTo(position: Long) {
        if (prepared) player!!.seekTo(position.toInt()) else pendingSeek = position
    }

    private fun release() {
        player?.release()
        player = null
        media = null
        prepared = false
        pendingSeek = -1L
    }
}
