package com.player.lib.core.event

/** Something the player reports for the log; its text is its toString. */
abstract class PlayerLogEvent
