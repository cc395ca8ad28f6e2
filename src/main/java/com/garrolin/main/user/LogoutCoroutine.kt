/*
 * Logs out locally by blanking the stored token type and token.
 */
package com.garrolin.main.user

import app.util.PreferenceUtil

internal class LogoutCoroutine {

    operator fun invoke() {
        PreferenceUtil.put("TOKEN_TYPE", "")
        PreferenceUtil.put("TOKEN", "")
    }

}
