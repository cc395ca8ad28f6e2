/*
 * Hands the try, catch and finally blocks unchanged to the given view model's tryCatch, so that
 * method decides their order and error handling.
 */
package com.dranorix.lib.ui.mvvm

import kotlinx.coroutines.CoroutineScope

internal suspend fun LaunchOnMainTryCatchBlock(
    coroutineScope: CoroutineScope,
    viewModel: BaseViewModel,
    tryBlock: suspend CoroutineScope.() -> Unit,
    catchBlock: suspend CoroutineScope.(Throwable) -> Unit,
    finallyBlock: suspend CoroutineScope.() -> Unit,
) {
    viewModel.tryCatch(tryBlock, catchBlock, finallyBlock)
}
