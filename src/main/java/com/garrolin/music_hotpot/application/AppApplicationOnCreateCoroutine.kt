/*
 * Sets up application-wide services in a fixed order: the WeChat global manager is first
 * initialized with the application, then the notification helper.
 */
package com.garrolin.music_hotpot.application

import android.content.Intent
import base.media.notification.core.util.NotificationHelper
import app.social.wechat.sdk.manager.WxGlobalManager
import com.garrolin.main.ui.activity.MainActivity
import com.garrolin.music_hotpot.R
import kotlinx.coroutines.CoroutineScope

internal suspend fun AppApplicationOnCreateCoroutine(
    coroutineScope: CoroutineScope,
    application: AppApplication,
) {
    WxGlobalManager.getInstance().init("WX_APP_ID_PLACEHOLDER", application)
    // The helper gets an Intent aimed at MainActivity and a title taken from the app_name string
    // resource.
    NotificationHelper.init(
        Intent(
            application,
            MainActivity::class.java
        ), title = application.getString(R.string.app_name))
}
