/*
 * Handles the like button on an album card. A logged-in user's click flips the button's selected
 * state and reports the data id and new state through onLikeToggled. Otherwise a login prompt
 * toast is shown and the button is left as it was.
 */
package com.garrolin.main.ui.adapter.main;

import android.view.View;

import app.res.ids.StringResources;
import app.util.AppContext;
import app.util.ToastUtil;

import com.garrolin.main.bean.DiscoveryBean;
import com.garrolin.main.bean.PortalData;
import com.garrolin.main.user.UserManager;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

final class LikeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        if (UserManager.instance.isLoggedIn()) {
            // The icon flips before any result is known. This listener never writes the favorite
            // flag; DiscoveryAdapter.albumLikeChange does when its event arrives, and the rebind
            // that follows shows the stored value.
            it.setSelected(!it.isSelected());
            DiscoveryAdapter.PlayCallback listener = DiscoveryAdapter.getListener(adapter);
            if (listener != null) {
                listener.onLikeToggled(portalData.getDataId(), it.isSelected());
            }
        } else {
            ToastUtil.show(AppContext.getString2(StringResources.main_tip_login_first));
        }

    }

    final BaseViewHolder holder;
    final PortalData portalData;
    final DiscoveryAdapter adapter;

    LikeClickListener(PortalData data, BaseViewHolder holder, DiscoveryAdapter adapter, DiscoveryBean bean) {
        this.portalData = data;
        this.holder = holder;
        this.adapter = adapter;
        this.bean = bean;
    }
    final DiscoveryBean bean;
}
