/*
 * Binds related-album rows: the cover image (with a small default drawable), the album name and a
 * shortened update time.
 */
package com.garrolin.main.ui.adapter.album

import android.content.Context
import app.res.ids.DrawableIds
import app.res.ids.LayoutIds
import app.res.ids.ViewIds
import com.garrolin.main.bean.AlbumBean
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter
import com.dranorix.lib.view.recyclerview.BaseViewHolder

class OtherAlbumAdapter(context: Context,
                        list: MutableList<AlbumBean> = mutableListOf()
) : BaseRecyclerAdapter<AlbumBean>(context,
        list,
        LayoutIds.main_item_album_related) {

    override fun bindItem(holder: BaseViewHolder, bean: AlbumBean, position: Int) {
        holder.setImageUrl(ViewIds.ivImage, bean.image, DrawableIds.main_ic_music_default_small)
        holder.setText(ViewIds.tvAlbumName, bean.albumName)
        // Only the first 7 characters of updateTime are kept. A null or shorter value throws, and
        // runCatching then leaves the time view unchanged.
        runCatching {
            holder.setText(ViewIds.tvTime, bean.updateTime!!.substring(0, 7))
        }
    }

}
