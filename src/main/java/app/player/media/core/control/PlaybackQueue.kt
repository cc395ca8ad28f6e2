/*
 * Reads through to the engine PlayQueue given to attach; before that it answers an empty list,
 * index -1 and a null current item, and toString shows the index and items.
 */
package app.player.media.core.control

import com.orfium.rx.musicplayer.media.Media
import com.orfium.rx.musicplayer.media.PlayQueue
import com.player.lib.core.event.PlayerLogEvent

/** The app's view of the engine's play queue, once one is attached. */
class PlaybackQueue : PlayerLogEvent() {
    private var queue: PlayQueue? = null

    fun attach(queue: PlayQueue) {
        this.queue = queue
    }

    val items: List<Media> get() = queue?.mediaList ?: emptyList()
    val mediaList: List<Media> get() = items
    val index: Int get() = queue?.index ?: -1
    val current: Media? get() = queue?.current

    override fun toString() = "PlaybackQueue(index=$index, items=$items)"
}
