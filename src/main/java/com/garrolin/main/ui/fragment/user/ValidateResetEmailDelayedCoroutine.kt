/*
 * Same flow as validateEmailDelayed, but it waits one second before focusing the email input and
 * opening the keyboard through the shared validateEmail helper.
 */
package com.garrolin.main.ui.fragment.user

import android.widget.EditText
import app.res.ids.ViewIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 延迟验证重置密码的邮箱
 */
fun EmailResetPsdFragment.validateResetEmailDelayed(scope: CoroutineScope) {
    scope.launch {
        delay(1000)
        val editText = findCachedView(ViewIds.etEmail) as EditText
        validateEmail(editText)
    }
}
