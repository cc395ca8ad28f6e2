/*
 * Opens another album's detail when a row in an album list is tapped, attaching a new album detail
 * fragment for that album's id as a child of the current one.
 */
package com.garrolin.main.ui.fragment;

import com.garrolin.main.bean.AlbumBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import me.yokeyword.fragmentation.ISupportFragment;

final class AlbumItemClickListener implements BaseRecyclerAdapter.OnItemClickListener<AlbumBean> {
    final AlbumDetailFragment fragment;

    AlbumItemClickListener(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseViewHolder holder, AlbumBean bean, int position) {
        fragment.attachChild((ISupportFragment) AlbumDetailFragment.Companion.newInstance(bean.getAlbumId()));
    }
}
