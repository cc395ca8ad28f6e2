package com.music.player.core.mode

import app.player.media.core.control.RepeatMode

/** The repeat mode in force, as its stored number. */
class RepeatModeHolder {
    companion object {
        @Volatile
        var mode: RepeatMode = RepeatMode.NONE

        val repeatMode: Int get() = mode.value
    }
}
