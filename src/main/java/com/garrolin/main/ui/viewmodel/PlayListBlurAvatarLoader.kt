/*
 * Fetches the image at url, blurs it with fastBlur at 20 and posts it to showBlurAvatarLiveData.
 */
package com.garrolin.main.ui.viewmodel

import app.util.BitmapBlur
import app.util.GlideUtil
import app.lib.core.util.UiUtils

internal class PlayListBlurAvatarLoader(
    private val model: PlayListViewModel,
    private val url: String
) {

    operator fun invoke() {
        // No fallback: a fetch failure propagates to the caller.
        val bitmap = GlideUtil.getBitmap(
            UiUtils.getContext(),
            url
        )
        val resultMap = BitmapBlur.fastBlur(bitmap, 20)
        model.showBlurAvatarLiveData.postValue(resultMap)
        bitmap.recycle()
    }
}
