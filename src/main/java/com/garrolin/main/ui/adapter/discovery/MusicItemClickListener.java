/*
 * Handles a click on a row's play button in MusicListAdapter. It flips that button's selected
 * state and reports the data id and the new state to the adapter's play callback. It keeps at most
 * one tracked button selected by clearing the previously tracked one and then tracking this one.
 * For example, if A is tracked and selected, a click on B selects B, reports (B's id, true),
 * clears A and tracks B.
 */
package com.garrolin.main.ui.adapter.discovery;

import android.view.View;

import com.garrolin.main.bean.PortalData;

import kotlin.jvm.functions.Function2;

import java.util.Objects;

final  class MusicItemClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        it.setSelected(!it.isSelected());
        Function2 playCallBack = MusicListAdapter.getPlayCallback(adapter);
        if (playCallBack != null) {
            // The data id is passed, not the song id. The callback is optional and is skipped when
            // it was never set.
            playCallBack.invoke(data.getDataId(), it.isSelected());
        }

        // Only one play button stays selected at a time
        if (!Objects.equals(it, MusicListAdapter.getSelectedView(adapter))) {
            View selectedView = MusicListAdapter.getSelectedView(adapter);
            if (selectedView != null) {
                selectedView.setSelected(false);
            }
        }

        // This view is tracked even when the click just deselected it, so a later click on another
        // row clears nothing visible.
        MusicListAdapter.setSelectedView(adapter, it);
    }

    MusicItemClickListener(MusicListAdapter adapter,PortalData data) {
        super();
        this.adapter = adapter;
        this.data = data;
    }

    final MusicListAdapter adapter;
    final PortalData data;

}
