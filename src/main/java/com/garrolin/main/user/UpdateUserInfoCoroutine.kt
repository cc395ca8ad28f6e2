/*
 * Fetches user info, records the outcome in UserManager and reports it to the optional callback.
 * Success stores the bean and resets pendingCount; failure increments pendingCount, waits, then
 * asks UserManager to update again while the count stays below ten.
 */
package com.garrolin.main.user

import app.util.ext.awaitResult
import app.network.UserApi
import app.network2.RetrofitManager
import kotlinx.coroutines.delay

internal class UpdateUserInfoCoroutine(private val callback: ((Boolean, UserInfoBean?) -> Unit)?) {

    suspend operator fun invoke() {
        runCatching {
            val api = RetrofitManager.create(UserApi::class.java)
            val result = api.fetchUserInfo().awaitResult()

            if (result.hasValue) {
                val bean = result.value!!
                UserManager.instance.pendingCount = 0
                UserManager.instance.userInfoBean = bean
                callback?.invoke(true, bean)
            }

            if (result.hasError) {
                val throwable = result.error!!
                UserManager.instance.pendingCount += 1
                callback?.invoke(false, null)

                delay(10_000) // 延迟10秒后重新获取用户信息，失败达到10次后不再重试
                // Only consecutive failures count: after the tenth, pendingCount is 10 and no
                // further update is requested.
                if (UserManager.instance.pendingCount < 10) {
                    UserManager.instance.updateUserInfo { _, _ -> }
                }
            }

            result
        }
    }

}
