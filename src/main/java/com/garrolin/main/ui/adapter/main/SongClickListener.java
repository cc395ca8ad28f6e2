/*
 * Forwards a row click in a recommendation block's nested MusicListAdapter to the callback's
 * onItemClick with that row's song id, and does nothing when no callback is set.
 */
package com.garrolin.main.ui.adapter.main;

import com.garrolin.main.bean.DiscoveryBean;
import com.garrolin.main.bean.PortalData;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

final class SongClickListener implements BaseRecyclerAdapter.OnItemClickListener<PortalData> {
    @Override
    public final void onItemClick(BaseViewHolder itemHolder, PortalData data, int position) {
        DiscoveryAdapter.PlayCallback listener = DiscoveryAdapter.getListener(adapter);
        if (listener != null) {
            // Only the clicked data is used. The row holder and position are ignored, as are the
            // outer holder and bean stored here.
            listener.onItemClick(data.getSongId());
        }

    }

    final BaseViewHolder holder;
    final DiscoveryAdapter adapter;

    SongClickListener(DiscoveryAdapter adapter, BaseViewHolder holder, DiscoveryBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }
   final DiscoveryBean bean;
}
