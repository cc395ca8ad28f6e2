/*
 * Resets a password. The new password is MD5-hashed, bundled with the verification code and email,
 * and sent through the user API. The outcome is posted to resetPwd2 as either a payload-free
 * success or the error.
 */
package com.garrolin.main.ui.viewmodel

import app.util.EncryptUtils
import app.util.ext.awaitResult
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.main.bean.ReqResetPwdBean
import kotlinx.coroutines.CoroutineScope

internal class ResetPwdJob(
    private val model: UserViewModel,
    private val newPwd: String,
    private val verifyCode: String,
    private val email: String
) {
    suspend fun create(scope: CoroutineScope) {
        val md5 = EncryptUtils.getMd5(newPwd)
        // This constructor takes verifyCode before email, the reverse of RegisterEmailJob, so
        // callers must mind the argument order.
        val bean = ReqResetPwdBean(md5, verifyCode, email, 1)
        val deferred = model.userApi.resetPassword(bean)
        val result = deferred.awaitResult()
        if (result.hasValue()) {
            result.getValue()!!
            model.resetPwd2.postValue(ReqResultBean.success(Unit))
        }
        if (result.hasError()) {
            val error = result.getError()!!
            model.resetPwd2.postValue(ReqResultBean.failed(error))
        }
    }
}
