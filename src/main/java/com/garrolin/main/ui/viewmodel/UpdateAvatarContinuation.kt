/*
 * Sends the new avatar file name to the server under headimgurl. On code 200 it stores the
 * returned user in UserManager and reports true.
 */
package com.garrolin.main.ui.viewmodel

import com.garrolin.base_common.common.ApiException
import com.garrolin.base_common.common.ErrorMessages
import com.garrolin.main.user.UserInfoBean
import com.garrolin.main.user.UserManager

internal suspend fun UserViewModel.UpdateAvatarContinuation(
        fileName: String,
        cb: ((Boolean) -> Unit)?
) {
        val resp = userApis2.updateAvatar(hashMapOf("headimgurl" to fileName))
        if (resp.code == 200) {
            // A 200 response must carry a non-null UserInfoBean. Otherwise the !! or the cast
            // throws before the callback runs.
            val user = resp.data!! as UserInfoBean
            UserManager.instance.updateUser(user)
            cb?.invoke(true)
        }
        if (resp.code != 200) {
            // the error is built but only the callback is told
            ApiException(resp.code, ErrorMessages.instance.getErrorMessage(resp.code))
            cb?.invoke(false)
        }
    
}
