/*
 * Requests an email code and reports the result through the optional callback on the main thread.
 * The callback gets Unit on success and the error message on failure.
 */
package com.garrolin.main.ui.viewmodel

import app.callback.TypedCallback
import app.util.ext.awaitResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.emailCodeCoroutine(model: UserViewModel, email: String, call: TypedCallback<Any?>?) {
    model.userApi.fetchEmailCode(email).awaitResult().run {
        if (this.hasValue()) {
            // A null value throws here even though hasValue passed, and the callback is never
            // scheduled.
            if (this.value==null) {
                throw NullPointerException()
            }
            this@emailCodeCoroutine.launch(Dispatchers.Main) {
                call?.accept(Unit)
            }
        }
        if (this.hasError()) {
            val error = this.error!!
            this@emailCodeCoroutine.launch(Dispatchers.Main) {
                call?.accept(error.message)
            }
        }
    }
}
