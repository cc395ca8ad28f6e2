package com.garrolin.main.ui.viewmodel

import com.common.util.log.logThrowable
import kotlinx.coroutines.CoroutineScope

internal class StartPlayErrorLambda {
    suspend operator fun CoroutineScope.invoke(e: Throwable) {
        e.logThrowable()
    }
}
