/*
 * A single shared item-click handler that opens the photo viewer on a supporter's image. It does
 * nothing when the image is empty or the holder's context is not an Activity.
 */
package com.garrolin.main.ui.adapter.album

import android.app.Activity
import android.text.TextUtils
import app.util.PhotoViewLauncher
import com.garrolin.main.bean.SupporterBean
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter
import com.dranorix.lib.view.recyclerview.BaseViewHolder

object SupporterClickListener : BaseRecyclerAdapter.OnItemClickListener<SupporterBean> {

    override fun onItemClick(holder: BaseViewHolder, bean: SupporterBean, position: Int) {
        if (!TextUtils.isEmpty(bean.image) && holder.context is Activity) {
            PhotoViewLauncher.launch(
                holder.context as Activity,
                arrayListOf<String>(bean.image),
                0
            )
        }
    }

}
