/*
 * Click handler that asks PlayerActivity's music player view model to go back to the previous
 * track; the clicked view is ignored.
 */
package com.garrolin.main.ui.activity;

import android.view.View;

final class PreviousTrackClickListener implements View.OnClickListener {

    final PlayerActivity activity;

    PreviousTrackClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayerActivity.getMusicPlayerViewModel(this.activity).previousTrack();
    }
}
