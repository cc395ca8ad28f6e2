/*
 * Opens the band's home screen when a followed-band item is tapped, using the fragment held by the
 * adapter factory to start the activity.
 */
package com.garrolin.main.ui.user.home;

import com.garrolin.main.bean.BandBean;
import com.garrolin.main.ui.band.BandHomeActivity;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

final class BandFollowClickListener<T> implements BaseRecyclerAdapter.OnItemClickListener<BandBean> {
    final BandFollowAdapterFactory provider;

    BandFollowClickListener(BandFollowAdapterFactory bandFollowAdapterFactory) {
        this.provider = bandFollowAdapterFactory;
    }

    @Override
    public final void onItemClick(BaseViewHolder baseViewHolder, BandBean bandBean, int i) {
        // Only the tapped band's id is passed on; the holder and position are not used.
        this.provider.fragment.startActivity(BandHomeActivity.Companion.newIntent(bandBean.getBandId()));
    }
}
