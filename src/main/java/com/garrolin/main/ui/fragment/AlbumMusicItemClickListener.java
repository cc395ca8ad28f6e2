/*
 * Opens a track's detail when a row in the album's music list is tapped, attaching a music detail
 * fragment for the row's song id as a child of the album fragment.
 */
package com.garrolin.main.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.main.bean.MusicInfoBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

final class AlbumMusicItemClickListener implements BaseRecyclerAdapter.OnItemClickListener<MusicInfoBean> {
    final RecyclerView recyclerView;
    final AlbumDetailFragment fragment;

    AlbumMusicItemClickListener(RecyclerView recyclerView, AlbumDetailFragment fragment) {
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseViewHolder holder, MusicInfoBean bean, int position) {
        fragment.attachChild(MusicDetailFragment.Companion.newInstance(bean.getSongId()));
    }
}
