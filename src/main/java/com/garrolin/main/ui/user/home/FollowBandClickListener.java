/*
 * Opens the home screen of a followed band when its row is tapped, starting the activity from the
 * fragment that is reached through the adapter provider that created this listener.
 */
package com.garrolin.main.ui.user.home;

import com.garrolin.main.bean.BandBean;
import com.garrolin.main.ui.band.BandHomeActivity;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

final class FollowBandClickListener<T> implements BaseRecyclerAdapter.OnItemClickListener<BandBean> {
    final FollowAdapterProvider owner;

    FollowBandClickListener(FollowAdapterProvider followAdapterProvider) {
        this.owner = followAdapterProvider;
    }

    @Override
    public final void onItemClick(BaseViewHolder holder, BandBean itemData, int position) {
        // The band id is the only value carried to the new screen.
        this.owner.fragment.startActivity(BandHomeActivity.Companion.newIntent(itemData.getBandId()));
    }
}
