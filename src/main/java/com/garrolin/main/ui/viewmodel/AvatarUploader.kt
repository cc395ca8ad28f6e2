/*
 * Uploads the local file at filePath. It first fetches an STS token, then passes that
 * authorization, a generated file name and the path to OssUploader along with a ToggleCallback. If
 * the token request does not return code 200, the callback receives false and no upload starts.
 */
package com.garrolin.main.ui.viewmodel

import app.util.EncryptUtils
import app.startup.OssUploader
import com.garrolin.main.user.UserManager

internal class AvatarUploader(
            val viewModel: UserViewModel,
            private val filePath: String,
            val callback: ((Boolean) -> Unit)?
    ) {


        suspend fun invokeSuspend() {
            val resp = viewModel.userApis2.fetchStsToken()
            if (resp.code == 200) {
                val authInfo = resp.data!!
                // The upload file name is the MD5 of the user manager's hash and the current time
                val fileName = EncryptUtils.getMd5(UserManager.instance.hashCode().toString() +
                        System.currentTimeMillis().toString())
                OssUploader.uploadFile(
                    authInfo,
                    fileName,
                    filePath,
                    ToggleCallback(fileName, this) as (Boolean) -> Unit
                )
            } else {
                // With a null callback, the failure goes unreported.
                callback?.invoke(false)
            }

        }

}
