/*
 * Forwards a failure's message, which may be null, to an optional callback; with no callback
 * nothing happens.
 */
package com.garrolin.main.ui.viewmodel

import app.callback.TypedCallback
import kotlinx.coroutines.CoroutineScope

internal class GetEmailCodeErrorHandler(private val callback: TypedCallback<*>?) {
    suspend fun create(scope: CoroutineScope, e: Throwable) {
        callback?.acceptString(e.message)
    }
}
