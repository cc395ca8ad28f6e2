/*
 * Saves the current UserManager user info as JSON under the USER_INFO preference.
 */
package com.garrolin.main.user

import app.util.PreferenceUtil
import app.util.JsonUtils

internal class CacheUserInfoCoroutine {

    operator fun invoke() {
        PreferenceUtil.put("USER_INFO", JsonUtils.toJson(UserManager.instance.userInfoBean))
    }

}
