/*
 * After a one-second delay, focuses the feedback input field and opens the soft keyboard on it.
 */
package com.garrolin.main.ui.user

import android.widget.EditText
import app.base.common.util.KeyboardUtils
import app.res.ids.ViewIds
import kotlinx.coroutines.delay

suspend fun FeedbackActivity.focusInput() {
    delay(1000)
    findViewById<EditText>(ViewIds.etContent)!!.requestFocus()
    KeyboardUtils.showKeyboard(this, findViewById<EditText>(ViewIds.etContent))
}
