/*
 * Logs any throwable passed to it through Logger and does nothing else.
 */
package com.garrolin.main.ui.viewmodel

import app.util.Logger

internal class BindEmailErrorHandler /* constructor */() {
    fun handle(it: Throwable) {
        Logger.logThrowable(it)
    }
}
