/*
 * Binds an email to the current account by sending the verification code and address, then reports
 * the outcome through the optional callback. On success it also refreshes the user info. Any other
 * response code is mapped to an error message, shown as a toast, and reported as false.
 */
package com.garrolin.main.ui.viewmodel

import com.garrolin.base_common.common.ApiException
import com.garrolin.base_common.common.ErrorMessages
import com.garrolin.main.user.UserManager
import app.util.ToastUtil

internal class BindEmailCoroutine /* constructor */(
    model: UserViewModel,
    code: String,
    email: String,
    cb: ((Boolean) -> Unit)?,
) {
    val model: UserViewModel
    val code: String
    val email: String
    val cb: ((Boolean) -> Unit)?

    init {
        this.model = model
        this.code = code
        this.email = email
        this.cb = cb
    }
    suspend fun execute() {
        val reqBean =
            UserViewModel
                .getApis(model)
                .bindEmail(
                    hashMapOf(
                        "code" to code,
                        "email" to email
                    )
                )
        // A 200 response with null data throws before the callback runs, so the callback gets
        // neither true nor false.
        if (reqBean.code == 200) {
            if (reqBean.data == null) {
              throw NullPointerException()
            }
            cb?.invoke(true)
            UserManager.instance.requestUserInfo { _, _ -> }
        }
        val reqCode = reqBean.code
        if (200 == reqCode) {
            return
        }
        val apiExceptionMessage = ErrorMessages.instance.getErrorMessage(reqCode)
        val msg = ApiException(reqCode, apiExceptionMessage).message
        ToastUtil.show(msg)
        cb?.invoke(false)
    }
}
