/*
 * Opens the band home screen for a tapped band search result; unlike album and song rows, which
 * attach a child fragment, bands start a separate activity keyed by band id.
 */
package com.garrolin.main.ui.fragment.main;

import com.garrolin.main.bean.SearchBandBean;
import com.garrolin.main.ui.band.BandHomeActivity;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

final class SearchBandClickListener<T> implements BaseRecyclerAdapter.OnItemClickListener<SearchBandBean> {
    final SearchFragment fragment;

    SearchBandClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseViewHolder baseViewHolder, SearchBandBean searchBandBean, int i) {
        fragment.startActivity(BandHomeActivity.Companion.newIntent(searchBandBean.getBandId()));
    }
}
