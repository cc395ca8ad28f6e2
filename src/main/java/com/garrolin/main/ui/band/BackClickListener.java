/*
 * Forwards any click on the view it is attached to to the activity's back-press handling.
 */
package com.garrolin.main.ui.band;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

    BackClickListener(BandHomeActivity receiver) {
        this.activity = receiver;
    }

    @Override
    public final void onClick(View it) {
        this.activity.onBackPressed();
    }

    final BandHomeActivity activity;

}
