/*
 * Calls wxLogin with the given code. A value goes to handleLoginResult, and an error posts a
 * failed MyLoginResultBean to loginResultLiveData2.
 */
package com.garrolin.main.ui.viewmodel

import app.util.ext.ApiCaller
import com.garrolin.main.bean.LoginResultBean
import com.garrolin.main.bean.MyLoginResultBean

suspend fun WxLoginCoroutine(viewModel: UserViewModel, resultCode: String) {
    val result = ApiCaller.await(
        viewModel.userApis2.wxLogin(
                resultCode)
    )
    if (result.hasValue) {
        // A value of any other type throws ClassCastException here.
        var loginResult = result.value!! as LoginResultBean
        viewModel.handleLoginResult(loginResult)
    }
    if (result.hasError) {
        // An error without a message posts an empty one.
        viewModel.loginResultLiveData2.postValue(MyLoginResultBean(false, result.error!!.message.orEmpty()))
    }
}
