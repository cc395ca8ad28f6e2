/*
 * Produces a blurred copy of the default music cover and publishes it through the view model's
 * showBlurAvatarLiveData.
 */
package com.garrolin.main.ui.viewmodel

import android.graphics.BitmapFactory
import app.res.ids.DrawableIds
import app.util.BitmapBlur
import app.lib.core.util.UiUtils

// Falls back to a blurred copy of the default music cover
internal fun PlayListViewModel.blurAvatar() {
    val appContext = UiUtils.getContext()
    val drawableRes = DrawableIds.main_ic_music_default
    val resources = appContext.resources
    val sourceBitmap = BitmapFactory.decodeResource(resources, drawableRes)
    val blurredBitmap = BitmapBlur.fastBlur(sourceBitmap, 20)
    // postValue may be called from a background thread. The source is recycled only afterwards,
    // which relies on fastBlur returning a separate bitmap.
    showBlurAvatarLiveData.postValue(blurredBitmap)
    sourceBitmap.recycle()
}
