/*
 * Opens the photo viewer on a product's single image at index 0. An empty image does nothing. The
 * holder's context must be an Activity, or the cast throws.
 */
package com.garrolin.main.ui.adapter.album

import android.app.Activity
import android.text.TextUtils
import android.view.View
import app.util.PhotoViewLauncher
import com.garrolin.main.bean.ProduceBean
import com.dranorix.lib.view.recyclerview.BaseViewHolder

class ImageClickListener(private val holder: BaseViewHolder,
                         private val bean: ProduceBean) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!TextUtils.isEmpty(bean.image)) {
            val activity: Activity = holder.context as Activity
            val images: ArrayList<String> = arrayListOf(bean.image)
            PhotoViewLauncher.launch(activity, images, 0)
        }
    }

}
