/*
 * Builds an 85dp square QR bitmap from the user's email and shows it in the activity's ivCode
 * image.
 */
package com.garrolin.main.ui.user

import android.widget.ImageView
import app.util.AppContext
import app.res.ids.ViewIds
import app.pay.QrCodeUtils
import com.garrolin.main.user.UserInfoBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun QrcodeUserInfoObserver<*>.loadQrCode(userInfo: UserInfoBean) {
    // coroutineScope returns only after the async work finishes, and await hands the finished
    // bitmap to the image view.
    coroutineScope {
        val qrBitmapDeferred = async {
            QrCodeUtils.createQrCode(
                userInfo.email, AppContext.dp2px(85F), AppContext.dp2px(85F)
            )
        }
        activity.findViewById<ImageView>(ViewIds.ivCode)!!.setImageBitmap(qrBitmapDeferred.await())
    }
}
