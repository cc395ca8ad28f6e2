/*
 * Runs the try block on the scope, passes any thrown Throwable to the catch block, then runs the
 * finally block.
 */
package com.dranorix.lib.ui.mvvm

import kotlinx.coroutines.CoroutineScope

internal suspend fun TryCatchCoroutine(
    coroutineScope: CoroutineScope,
    tryBlock: suspend CoroutineScope.() -> Unit,
    catchBlock: suspend CoroutineScope.(Throwable) -> Unit,
    finallyBlock: suspend CoroutineScope.() -> Unit,
) {
    try {
        coroutineScope.tryBlock()
    } catch (e: Throwable) {
        coroutineScope.catchBlock(e)
    } finally {
        // This runs even if the catch block rethrows, and that exception then propagates.
        coroutineScope.finallyBlock()
    }
}
