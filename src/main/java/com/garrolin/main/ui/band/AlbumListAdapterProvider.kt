/*
 * Builds the adapter for a band's album tab. Invoking the provider creates a BaseRecyclerAdapter
 * over an empty list with the artist-album item layout, binds each AlbumBean's cover, name and
 * year-month into its row, and attaches an AlbumClickListener built from this provider. Each
 * invoke makes a new adapter. It reads its context through requireContext, so the fragment must be
 * attached when invoke runs.
 */
package com.garrolin.main.ui.band

import android.view.ViewGroup
import app.util.AppContext.dp2px
import com.garrolin.main.R
import com.garrolin.main.bean.AlbumBean
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter
import com.dranorix.lib.view.recyclerview.BaseViewHolder

internal class AlbumListAdapterProvider(@JvmField val fragment: AlbumListFragment) : () -> BaseRecyclerAdapter<AlbumBean> {
    override fun invoke(): BaseRecyclerAdapter<AlbumBean> {
        val adapter = object : BaseRecyclerAdapter<AlbumBean>(fragment.requireContext(), ArrayList(), R.layout.main_item_artist_album) {
            override fun bindItem(holder: BaseViewHolder, bean: AlbumBean, position: Int) {
                holder.setImageUrl(R.id.ivImage, bean.image, R.drawable.main_ic_music_default_small)
                holder.setText2(R.id.tvName, bean.albumName)
                runCatching {
                    // Keeps the first seven characters, so "yyyy-MM-dd" becomes "yyyy-MM". A
                    // shorter string throws, and tvTime is then cleared.
                    val t = bean.createTime.substring(0, 7)
                    holder.setText2(R.id.tvTime, t)
                }.onFailure {
                    holder.setText2(R.id.tvTime, "")
                }
                // 奇偶列设置不同的边距
                (holder.findView(R.id.llRoot) as ViewGroup).apply {
                    // Position 0 gets 12dp start padding and position 1 gets 12dp end padding,
                    // both with 15dp bottom padding, so alternating items pad opposite outer
                    // edges.
                    if (position % 2 == 0) {
                        setPaddingRelative(12f.dp2px(), 0, 0, 15f.dp2px())
                    } else {
                        setPaddingRelative(0, 0, 12f.dp2px(), 15f.dp2px())
                    }
                }
            }
        }

        // The listener is given the provider itself, which exposes the fragment.
        adapter.setOnItemClickListener(AlbumClickListener(this))
        return adapter
    }

}
