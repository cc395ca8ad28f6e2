/*
 * Calls the refresh-token API; on code 200 it registers the returned token with RetrofitManager
 * and asks UserManager to refresh user info, otherwise it asks UserManager to log out.
 */
package com.garrolin.main.user

import app.network.UserApi
import app.network2.RetrofitManager
import com.garrolin.base_common.common.ApiException
import com.garrolin.base_common.common.ErrorMessages
import com.garrolin.main.bean.LoginResultBean

internal class RefreshTokenCoroutine(private val apis: UserApi) {

    suspend operator fun invoke() {
        // Any exception, including a null or mistyped data field, ends up in the discarded Result
        // instead of propagating.
        runCatching {
            val body = apis.refreshToken()
            if (body.code == 200) {
                val result = body.data!! as LoginResultBean
                RetrofitManager.addToken(result.token, "token")
                UserManager.instance.updateUserInfo { _, _ -> }
            }
            if (body.code != 200) {
                val message = ErrorMessages.instance.getErrorMessage(body.code)
                ApiException(body.code, message)
                UserManager.instance.logout()
            }
            body
        }
    }

}
