package com.garrolin.main.user

import app.util.PreferenceUtil
import app.lib.base.util.json.JsonUtils

internal class CacheUserInfoCoroutine {

    operator fun invoke() {
        PreferenceUtil.put("USER_INFO", JsonUtils.toJson(UserManager.instance.userInfoBean))
    }

}
