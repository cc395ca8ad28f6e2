/*
 * Suspending no-op that ignores both the scope and the throwable.
 */
package com.dranorix.lib.ui.mvvm

import kotlinx.coroutines.CoroutineScope

internal suspend fun LaunchOnMainErrorHandler(coroutineScope: CoroutineScope, throwable: Throwable) {
}
