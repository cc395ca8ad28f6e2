/*
 * On click, flips the view's selected state and sends the new state to the music view model's
 * setFavorite.
 */
package com.garrolin.main.ui.fragment;

import android.view.View;

final class ToggleSelectedClickListener implements View.OnClickListener
{
    ToggleSelectedClickListener(MusicDetailFragment musicDetailFragment) {
        this.fragment = musicDetailFragment;
    }

    public final void onClick(View it) {
        it.setSelected(!it.isSelected());
        // Read after the flip, so the view model receives the new value.
        MusicDetailFragment.musicViewModelOf(this.fragment).setFavorite(it.isSelected());
    }

    private final MusicDetailFragment fragment;

}
