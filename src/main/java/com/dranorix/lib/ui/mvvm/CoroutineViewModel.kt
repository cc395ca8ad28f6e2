/*
 * Starts coroutines in viewModelScope, so they are cancelled when the ViewModel is cleared. Each
 * block, with its error and completion handlers, is handed to TryCatchCoroutine.
 */
package com.dranorix.lib.ui.mvvm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The launch helpers of BaseViewModel in the form its Kotlin callers use them (suspend blocks,
 * named arguments); each runs its block through TryCatchCoroutine in viewModelScope.
 */
abstract class CoroutineViewModel(application: Application) : AndroidViewModel(application) {

    fun launchOnIO(
        request: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(Throwable) -> Unit = {},
        complete: suspend CoroutineScope.() -> Unit = {}
    ) {
        // request, error and complete all run on Dispatchers.IO, so any view updates must switch
        // back to Main.
        viewModelScope.launch(Dispatchers.IO) { TryCatchCoroutine(this, request, error, complete) }
    }

    /**
     * The same as launchOnIO with empty error and complete handlers.
     */
    fun launchIO(request: suspend CoroutineScope.() -> Unit) = launchOnIO(request)

    fun launchOnMain(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.Main) { TryCatchCoroutine(this, block, {}, {}) }
    }

    /**
     * Unlike the launch helpers, this suspends the caller until TryCatchCoroutine returns, inside
     * a child scope of the caller's coroutine.
     */
    suspend fun tryCatch(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: suspend CoroutineScope.(Throwable) -> Unit,
        finallyBlock: suspend CoroutineScope.() -> Unit
    ) = coroutineScope { TryCatchCoroutine(this, tryBlock, catchBlock, finallyBlock) }
}
