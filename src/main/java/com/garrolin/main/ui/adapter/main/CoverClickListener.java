/*
 * Forwards a click on an album cover to the callback's onItemOpen with the album's data id. It
 * does nothing when no callback is set. GoToClickListener does the same thing for the go-to
 * button.
 */
package com.garrolin.main.ui.adapter.main;

import android.view.View;

import com.garrolin.main.bean.DiscoveryBean;
import com.garrolin.main.bean.PortalData;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

final class CoverClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        DiscoveryAdapter.PlayCallback listener = DiscoveryAdapter.getListener(adapter);
        if (listener != null) {
            // The stored holder and bean are not read on a click. Only the data id is passed on.
            listener.onItemOpen(portalData.getDataId());
        }

    }

    final DiscoveryAdapter adapter;
    final BaseViewHolder holder;

    CoverClickListener(PortalData data, BaseViewHolder holder, DiscoveryAdapter adapter, DiscoveryBean bean) {
        this.portalData = data;
        this.holder = holder;
        this.adapter = adapter;
        this.bean = bean;
    }

    final PortalData portalData;
    final DiscoveryBean bean;
}
