/*
 * Opens the detail page of a tapped album search result by attaching an AlbumDetailFragment, built
 * from the row's album id, as a child of the search fragment.
 */
package com.garrolin.main.ui.fragment.main;

import com.garrolin.main.bean.SearchAlbumBean;
import com.garrolin.main.ui.fragment.AlbumDetailFragment;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

final class SearchAlbumClickListener<T> implements BaseRecyclerAdapter.OnItemClickListener<SearchAlbumBean> {
    final SearchFragment fragment;

    SearchAlbumClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseViewHolder baseViewHolder, SearchAlbumBean searchAlbumBean, int i) {
        // The view holder and position are unused; only the bean's id matters.
        fragment.attachChild(AlbumDetailFragment.Companion.newInstance(searchAlbumBean.getAlbumId()));
    }
}
