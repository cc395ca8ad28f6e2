/*
 * Posts a blurred version of the image at url to showBlurAvatarLiveData2, falling back to the
 * bundled default image when fetching fails.
 */
package com.garrolin.main.ui.viewmodel

import android.graphics.BitmapFactory
import app.util.BitmapBlur
import app.util.GlideUtil
import app.lib.core.util.UiUtils
import app.res.ids.DrawableIds

internal class MineBlurAvatarLoader(
    private val model: MineViewModel,
    private val url: String
) {

    operator fun invoke() {
        // Only the fetch is guarded; failures in blurring or posting propagate.
        kotlin.runCatching {
            GlideUtil.getBitmap(UiUtils.getContext(), url)
        }.onSuccess {
            val bitmap = BitmapBlur.fastBlur(it, 10)
            model.showBlurAvatarLiveData2.postValue(bitmap)
            // The fetched bitmap is recycled only after the blurred result has been posted.
            it.recycle()
        }.onFailure {
            // Fall back to the bundled default cover
            val context = UiUtils.getContext()
            val defaultBitmap = BitmapFactory
                .decodeResource(context.resources, DrawableIds.main_ic_music_default_small)
            val bitmap = BitmapBlur.fastBlur(defaultBitmap, 10)
            model.showBlurAvatarLiveData2.postValue(bitmap)
            defaultBitmap.recycle()
        }
    }
}
