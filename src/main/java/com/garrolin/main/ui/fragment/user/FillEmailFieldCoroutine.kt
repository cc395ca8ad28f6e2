/*
 * Fills the email input with the saved address, launched in the caller's scope.
 */
package com.garrolin.main.ui.fragment.user

import android.widget.EditText
import app.res.ids.ViewIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 填充邮箱字段
 */
fun EmailLoginFragment.fillEmailField(scope: CoroutineScope) {
    scope.launch {
        val email = async { loadSavedEmail() }
        // The view lookup runs while the async read may still be pending.
        val editText = findCachedView(ViewIds.etEmail) as EditText
        editText.setText(email.await())
    }
}
