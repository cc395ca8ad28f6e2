/*
 * Logs in with an email and password, sending the password as its MD5 hash, and routes the result
 * into the view model. A value goes to handleLoginResult, and an error becomes a failed login
 * result posted to loginResultLiveData.
 */
package com.garrolin.main.ui.viewmodel

import com.garrolin.base_common.common.Result
import com.garrolin.main.bean.EmailLoginBean
import com.garrolin.main.bean.LoginResultBean
import com.garrolin.main.bean.MyLoginResultBean
import app.util.ext.ApiCaller
import app.util.EncryptUtils

internal class EmailLoginCoroutine /* constructor */(
    private val model: UserViewModel,
    private val email: String,
    private val password: String) {
    suspend fun execute() {
        val networkResult: Result<LoginResultBean> =
            ApiCaller.await(
                UserViewModel
                    .getApis(model)
                    .loginWithEmail(
                        EmailLoginBean(
                            email,
                            EncryptUtils.getMd5(password)
                        )
                    )
            )
        if (networkResult.hasValue()) {
            model.handleLoginResult(networkResult.value!!)
        }
        // This is checked separately from hasValue, so a result that carries both a value and an
        // error runs both paths. The message comes from the error's cause and falls back to an
        // empty string.
        if (networkResult.hasError()) {
            val error = networkResult.error!!
            val jumpAfterRegisterBean =
                MyLoginResultBean(
                    false,
                    error.cause?.message ?: "")
            model
                .loginResultLiveData
                .postValue(jumpAfterRegisterBean)
        }
    }
}
