/*
 * Opens the music detail page for a tapped song, starting it on the fragment's support delegate
 * with the song's id. The view holder and the position are not used.
 */
package com.garrolin.main.ui.fragment.mine;

import com.garrolin.main.bean.MusicInfoBean;
import com.garrolin.main.ui.fragment.MusicDetailFragment;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

final class SongItemClickListener<T> implements BaseRecyclerAdapter.OnItemClickListener<MusicInfoBean> {
    final PlayListDetailFragment fragment;

    SongItemClickListener(PlayListDetailFragment playListDetailFragment) {
        this.fragment = playListDetailFragment;
    }

    @Override
    public final void onItemClick(BaseViewHolder baseViewHolder, MusicInfoBean musicInfoBean, int i) {
        MusicDetailFragment.Companion companion = MusicDetailFragment.Companion;
        String songId = musicInfoBean.getSongId();
        // start is used rather than startForResult, so no result comes back from the detail page.
        this.fragment.getSupportDelegate().start(companion.newInstance(songId));
    }
}
