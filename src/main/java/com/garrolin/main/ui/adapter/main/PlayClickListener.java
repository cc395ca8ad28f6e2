/*
 * Handles the play button on an album card. It flips the button, reports the song id and new state
 * through onPlayToggled, and when play was just selected records the playing song id and swaps the
 * icon for the loading animation.
 */
package com.garrolin.main.ui.adapter.main;

import android.view.View;

import com.garrolin.main.bean.DiscoveryBean;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class PlayClickListener  implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        it.setSelected(!it.isSelected());
        DiscoveryAdapter.PlayCallback listener = DiscoveryAdapter.getListener(adapter);
        Unit result;
        if (listener != null) {
            listener.onPlayToggled(bean.getPortalData().getSongId() , it.isSelected());
            // result only marks whether the callback ran. It is non-null exactly when a listener
            // was present.
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        // A missing callback is treated as a fatal state
        if (result != null) {
            // Deselecting reports the stop but leaves the icon visible and the playing id
            // unchanged. A later play-state event clears the id.
            if (it.isSelected()) {
                DiscoveryAdapter.setPlayingSongId(adapter, bean.getPortalData().getSongId());
                DiscoveryAdapter.startLoading(adapter, it, loadingView);
            }

        } else {
            // The icon has already flipped when this throws, because setSelected ran before the
            // listener check.
            Intrinsics.throwNpe();
        }
    }

    final DiscoveryAdapter adapter;
    final BaseViewHolder holder;

    PlayClickListener(View loadingView, BaseViewHolder holder, DiscoveryAdapter adapter, DiscoveryBean bean) {
        this.loadingView = loadingView;
        this.holder = holder;
        this.adapter = adapter;
        this.bean = bean;
    }

    final View loadingView;
    final DiscoveryBean bean;
}
