/*
 * Handles a failure by logging the given throwable and doing nothing else.
 */
package com.garrolin.main.ui.viewmodel

import app.util.Logger.logThrowable
import kotlinx.coroutines.CoroutineScope

internal class StartPlayErrorLambda {
    suspend operator fun CoroutineScope.invoke(e: Throwable) {
        e.logThrowable()
    }
}
