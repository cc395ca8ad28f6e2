package com.garrolin.music_hotpot

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

internal suspend fun SplashInitCoroutine(coroutineScope: CoroutineScope, activity: SplashActivity) =
    coroutineScope.async {
        // Awaited at once, so the flag is read before any dialog check.
        PrivacyFlagCoroutine()
    }.await().run {
        // Only continue to the main screen when no privacy dialog was shown
        if (!SplashActivity.tryShowPrivacyDialog(activity, this)) {
            // Navigation waits half a second; cancelling the scope during the delay skips it.
            delay(500)
            SplashActivity.goToMain(activity)
        }
    }
