/*
 * Stores the given email under the same EMAIL key that loadSavedEmail reads.
 */
package com.garrolin.main.ui.fragment.user

import app.util.PreferenceUtil

/**
 * 保存邮箱
 */
suspend fun saveEmail(email: String) {
    PreferenceUtil.put("EMAIL", email)
}
