package app.player.media.core.control

import com.orfium.rx.musicplayer.media.PlayQueue

/** The repeat modes under the numbers the app stores as REPEAT_MODE. */
enum class RepeatMode(val value: Int, val queueMode: PlayQueue.RepeatMode) {
    ONE(0, PlayQueue.RepeatMode.ONE),
    ALL(1, PlayQueue.RepeatMode.ALL),
    SHUFFLE(2, PlayQueue.RepeatMode.SHUFFLE),
    NONE(3, PlayQueue.RepeatMode.NONE);

    companion object {
        @JvmStatic
        fun from(value: Int): RepeatMode = values().firstOrNull { it.value == value } ?: ALL
    }
}
