/*
 * Exposes the app.player.ext extension calls on Media as static methods, with several pairs, such
 * as add and enqueue or play and playMedia, reaching the same call. isCurrentMedia is the only one
 * that reads MusicPlayer's queue instead of calling an extension.
 */
package app.music.core.player.control

import app.media.player.core.MusicPlayer
import app.player.ext.addQueue
import app.player.ext.isPlaying
import app.player.ext.next
import app.player.ext.pause
import app.player.ext.previous
import app.player.ext.removeQueue
import app.player.ext.resume
import app.player.ext.seek
import app.player.ext.start
import app.player.ext.stop
import com.orfium.rx.musicplayer.media.Media

/** The player operations on one media item, for Java and Kotlin callers. */
object MusicOps {
    @JvmStatic fun add(media: Media) = media.addQueue()
    @JvmStatic fun enqueue(media: Media) = media.addQueue()
    @JvmStatic fun remove(media: Media) = media.removeQueue()
    @JvmStatic fun removeMedia(media: Media) = media.removeQueue()
    /** True while [media] is the one playing. */
    @JvmStatic fun isPlaying(media: Media) = media.isPlaying()
    /**
     * Compares by identity, so an equal but separate Media object is not current; before a queue
     * is attached current() is null and the answer is false.
     */
    @JvmStatic fun isCurrentMedia(media: Media) = MusicPlayer.PlayQueue.current() === media
    @JvmStatic fun play(media: Media) = media.start()
    @JvmStatic fun playMedia(media: Media) = media.start()
    @JvmStatic fun pause(media: Media) = media.pause()
    @JvmStatic fun resume(media: Media) = media.resume()
    @JvmStatic fun seekTo(media: Media, position: Long) = media.seek(position)
    @JvmStatic fun next(media: Media) = media.next()
    @JvmStatic fun previous(media: Media) = media.previous()
    @JvmStatic fun stop(media: Media) = media.stop()
}
