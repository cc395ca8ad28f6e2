/*
 * Reports failure to the optional callback by invoking it with false through launchOnMain.
 */
package com.garrolin.main.ui.viewmodel

import com.dranorix.lib.ui.mvvm.BaseViewModel

internal fun BaseViewModel.ExceptionHandlerContinuation(cb: ((Boolean) -> Unit)?) {
        launchOnMain {
            cb?.invoke(false)
        }
    
}
