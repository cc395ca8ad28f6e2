/*
 * Passes any throwable to Logger.logThrowable and does nothing else.
 */
package com.garrolin.main.ui.viewmodel

import app.util.Logger

internal fun handleMusicDetailError(t: Throwable) {
    Logger.logThrowable(t)
}
