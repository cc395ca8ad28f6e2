/*
 * Suspending no-op that ignores its scope and returns immediately.
 */
package com.dranorix.lib.ui.mvvm

import kotlinx.coroutines.CoroutineScope

internal suspend fun LaunchOnMainEmptyBlock(coroutineScope: CoroutineScope) {
}
