/*
 * Signs a Facebook login request with a date-based key and sends it. A returned value goes to
 * handleLoginResult, and an error posts a failed MyLoginResultBean.
 */
package com.garrolin.main.ui.viewmodel

import app.util.DateUtil
import app.util.EncryptUtils
import app.util.ext.awaitResult
import com.garrolin.main.bean.FbLoginReqBean
import com.garrolin.main.bean.MyLoginResultBean
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * Facebook 登录
 * @param model UserViewModel
 * @param req FbLoginReqBean
 */
internal suspend fun CoroutineScope.facebookLoginCoroutine(model: UserViewModel, req: FbLoginReqBean) {
    val key = DateUtil.getCurrentDate() + "YOUR_FACEBOOK_APP_ID"
    // Locale.ENGLISH keeps the uppercase hex digest the same whatever the device locale is.
    req.verifyKey = EncryptUtils.getMd5(key).uppercase(Locale.ENGLISH)
    val call = model.userApi.loginWithFacebook(req)
    call.awaitResult().run {
        if (this.hasValue()) {
            model.handleLoginResult(this.value!!)
        }
        if (this.hasError()) {
            // A missing error message becomes an empty string.
            model.loginResultLiveData2.postValue(MyLoginResultBean(false, this.error?.message.orEmpty()))
        }
    }
}
