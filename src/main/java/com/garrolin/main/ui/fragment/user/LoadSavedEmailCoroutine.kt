/*
 * Reads the value stored under the EMAIL preference key as a String.
 */
package com.garrolin.main.ui.fragment.user

import app.util.PreferenceUtil

/**
 * 加载保存的邮箱
 */
suspend fun loadSavedEmail(): String {
    return PreferenceUtil.get("EMAIL", "") as String
}
