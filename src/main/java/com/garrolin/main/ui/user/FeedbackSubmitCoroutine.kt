/*
 * Submits the feedback text under the key "content" and waits for the reply; success shows a toast
 * and closes the screen, and an error shows its message.
 */
package com.garrolin.main.ui.user

import app.res.ids.StringResources
import app.util.ext.ApiCaller

suspend fun FeedbackActivity.sendFeedback(content: String) {
    val call = apis.submitFeedback(mapOf("content" to content))
    val result = ApiCaller.await(call)
    if (result.hasValue()) {

        result.value!!
        showToast(getString(StringResources.main_tip_feedback_success))
        finish()
    }
    if (result.hasError()) {
        val error = result.error!!
        showToast(error.message)
    }
}
