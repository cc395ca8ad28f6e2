/*
 * Sends the edited user info to the server. On success it updates UserManager and posts a Unit
 * success to updateUserInfo; on failure it posts the error.
 */
package com.garrolin.main.ui.viewmodel

import app.util.ext.awaitNull
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.main.user.UserInfoBean
import com.garrolin.main.user.UserManager

internal class UserInfoUpdater(
            private val viewModel: UserViewModel,
            private val userInfoBean: UserInfoBean
    ) {


        suspend fun invokeSuspend() {
            val result = awaitNull(viewModel.userApis2.updateUserInfo(userInfoBean))

            if (result.isSuccess) {
                result.value!!
                // The local user changes only after the server accepts the update, so a failed
                // call leaves UserManager's copy untouched.
                UserManager.instance.updateUser(userInfoBean)
                viewModel.updateUserInfo.postValue(ReqResultBean.success(Unit))
            }

            if (result.isFailure) {
                viewModel.updateUserInfo.postValue(ReqResultBean.failed(result.error!!))
            }
        }

}
