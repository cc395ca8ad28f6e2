/*
 * Click handler that asks PlayerActivity's music player view model to skip to the next track; the
 * clicked view is ignored.
 */
package com.garrolin.main.ui.activity;

import android.view.View;

final class NextTrackClickListener implements View.OnClickListener {

    final PlayerActivity activity;

    NextTrackClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayerActivity.getMusicPlayerViewModel(this.activity).nextTrack();
    }
}
