package com.garrolin.main.ui.fragment.user

import android.widget.EditText
import app.res.ids.ViewIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 延迟验证邮箱
 */
fun EmailLoginFragment.validateEmailDelayed(scope: CoroutineScope) {
    scope.launch {
        // Validation runs 500 ms after launch, on the field's text at that moment.
        delay(500)
        val editText = findCachedViewById(ViewIds.etEmail) as EditText
        validateEmail(editText)
    }
}
