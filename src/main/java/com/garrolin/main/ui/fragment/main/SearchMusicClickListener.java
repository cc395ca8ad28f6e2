/*
 * Opens the detail page of a tapped song search result by attaching a MusicDetailFragment, built
 * from the row's song id, as a child of the search fragment.
 */
package com.garrolin.main.ui.fragment.main;

import com.garrolin.main.bean.SearchMusicBean;
import com.garrolin.main.ui.fragment.MusicDetailFragment;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

final class SearchMusicClickListener<T> implements BaseRecyclerAdapter.OnItemClickListener<SearchMusicBean> {
    final SearchFragment fragment;

    SearchMusicClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseViewHolder baseViewHolder, SearchMusicBean searchMusicBean, int i) {
        // This is the same route the discovery list uses for song taps.
        fragment.attachChild(MusicDetailFragment.Companion.newInstance(searchMusicBean.getSongId()));
    }
}
