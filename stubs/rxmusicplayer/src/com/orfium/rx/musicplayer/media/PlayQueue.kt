// A small stand-in for the unserved RxMusicPlayer library, written for this app: the play queue.
package com.orfium.rx.musicplayer.media

import java.util.Random

/** The ordered list of media with the index of the current one (-1 when empty) and the repeat mode. */
class PlayQueue {
    enum class RepeatMode { NONE, ONE, ALL, SHUFFLE }

    private val items = ArrayList<Media>()
    private val random = Random()

    var index = -1
        @Synchronized get
        private set

    @Volatile
    var repeatMode = RepeatMode.NONE

    /** The queue's items in order: a read-only view that follows later changes (a list shown on screen stays current). */
    val mediaList: List<Media> = java.util.Collections.unmodifiableList(items)

    val current: Media?
        @Synchronized get() = items.getOrNull(index)

    val size: Int
        @Synchronized get() = items.size

    @Synchronized
    fun indexOf(media: Media): Int = items.indexOf(media)

    /** Replaces the items; [startIndex] becomes the current one. */
    @Synchronized
    @JvmOverloads
    fun set(list: List<Media>, startIndex: Int = 0) {
        items.clear()
        items.addAll(list)
        index = if (items.isEmpty()) -1 else startIndex.coerceIn(0, items.size - 1)
    }

    /** Appends [media] unless it is already queued; the first item added to an empty queue becomes current. */
    @Synchronized
    fun add(media: Media): Boolean {
        if (media in items) return false
        items.add(media)
        if (index < 0) index = 0
        return true
    }

    /** Removes [media]; when it was current, the item after it (or else the new last one) becomes current. */
    @Synchronized
    fun remove(media: Media): Boolean {
        val i = items.indexOf(media)
        if (i < 0) return false
        items.removeAt(i)
        if (i < index || index >= items.size) index--
        return true
    }

    /** Makes [media] current if it is queued. */
    @Synchronized
    fun select(media: Media): Boolean {
        val i = items.indexOf(media)
        if (i >= 0) index = i
        return i >= 0
    }

    @Synchronized
    fun clear() {
        items.clear()
        index = -1
    }

    /**
     * Moves to the item that follows the current one and returns it, or returns null (staying put)
     * at the end of the queue with [RepeatMode.NONE]. [completed] is true when the current item
     * ended by itself: [RepeatMode.ONE] then repeats it, while a user's "next" moves on.
     */
    @Synchronized
    @JvmOverloads
    fun next(completed: Boolean = false): Media? {
        if (items.isEmpty()) return null
        index = when {
            completed && repeatMode == RepeatMode.ONE -> index
            repeatMode == RepeatMode.SHUFFLE && items.size > 1 -> (index + 1 + random.nextInt(items.size - 1)) % items.size
            index + 1 < items.size -> index + 1
            repeatMode == RepeatMode.NONE -> return null
            else -> 0
        }
        return items[index]
    }

    /** Moves to the item before the current one, wrapping to the last unless the mode is NONE (then null). */
    @Synchronized
    fun previous(): Media? {
        if (items.isEmpty()) return null
        index = when {
            index > 0 -> index - 1
            repeatMode == RepeatMode.NONE -> return null
            else -> items.size - 1
        }
        return items[index]
    }
}
