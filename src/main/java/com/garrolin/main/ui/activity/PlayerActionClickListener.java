/*
 * Click handler that calls PlayerActivity.toggleRepeatMode; it keeps no state of its own and
 * ignores which view was clicked.
 */
package com.garrolin.main.ui.activity;

import android.view.View;

final class PlayerActionClickListener implements View.OnClickListener {

    final PlayerActivity activity;

    PlayerActionClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayerActivity.toggleRepeatMode(this.activity);
    }
}
