/*
 * Click handler that calls requestBandFollow on the fragment's view model, handing it a
 * FollowStateCallback that writes the returned boolean back into the fragment.
 */
package com.garrolin.main.ui.produce;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
    final ProduceDetailFragment fragment;

    ActionClickListener(ProduceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProduceDetailFragment.viewModelOf(this.fragment).requestBandFollow(new FollowStateCallback(this));
    }
}
