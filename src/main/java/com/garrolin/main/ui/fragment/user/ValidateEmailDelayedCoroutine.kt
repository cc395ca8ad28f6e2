/*
 * After a 500 ms delay in the caller's scope, this focuses the email input and shows the soft
 * keyboard, through a helper that the reset-password fragment also uses.
 */
package com.garrolin.main.ui.fragment.user

import android.widget.EditText
import com.garrolin.base_common.base.BaseModuleFragment
import app.res.ids.ViewIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 延迟验证邮箱
 */
fun EmailLoginFragment.validateEmailDelayed(scope: CoroutineScope) {
    scope.launch {
        delay(500)
        val editText = findCachedView(ViewIds.etEmail) as EditText
        validateEmail(editText)
    }
}

/** 让输入框获得焦点并弹出软键盘 */
fun BaseModuleFragment.validateEmail(editText: EditText) {
    // Focus is requested before the keyboard is shown for that view.
    editText.requestFocus()
    supportDelegate.showSoftInput(editText)
}
