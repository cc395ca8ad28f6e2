/*
 * On click, shows a loading dialog and asks the view model to toggle following;
 * FollowResultCallback later dismisses the dialog and updates the button.
 */
package com.garrolin.main.ui.band;

import android.view.View;

final class FollowClickListener implements View.OnClickListener {

    FollowClickListener(BandHomeActivity receiver) {
        this.activity = receiver;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showLoadingDialog();
        BandHomeActivity.viewModelOf(this.activity).followBand(new FollowResultCallback(this));
    }

    final BandHomeActivity activity;

}
