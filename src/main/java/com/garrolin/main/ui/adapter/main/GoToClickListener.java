/*
 * Forwards a click on an album card's go-to button to the callback's onItemOpen with the album's
 * data id, the same action as a cover click, and does nothing when no callback is set.
 */
package com.garrolin.main.ui.adapter.main;

import android.view.View;

import com.garrolin.main.bean.DiscoveryBean;
import com.garrolin.main.bean.PortalData;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

final class GoToClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        DiscoveryAdapter.PlayCallback callBack = DiscoveryAdapter.getListener(adapter);
        if (callBack != null) {
            // The holder and bean given to the constructor are not read here.
            callBack.onItemOpen(portalData.getDataId());
        }

    }

    final BaseViewHolder holder;
    final DiscoveryAdapter adapter;
    final DiscoveryBean bean;

    GoToClickListener(PortalData data, BaseViewHolder holder, DiscoveryAdapter adapter, DiscoveryBean bean) {
        this.portalData = data;
        this.holder = holder;
        this.adapter = adapter;
        this.bean = bean;
    }

   final PortalData portalData;
}
