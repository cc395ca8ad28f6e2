/*
 * Sends each throwable it is invoked with to Logger.
 */
package com.garrolin.main.ui.viewmodel

import app.util.Logger

internal class DeleteMusicErrorHandler {

    operator fun invoke(e: Throwable) {
        Logger.logThrowable(e)
    }
}
