/*
 * On every click, calls pop on what MusicDetailFragment.getMusicActivityOf returns for the held
 * fragment; the clicked view is not used.
 */
package com.garrolin.main.ui.fragment;

import android.view.View;

final class MusicDetailPauseClickListener implements View.OnClickListener
{
    MusicDetailPauseClickListener(MusicDetailFragment musicDetailFragment) {
        this.fragment = musicDetailFragment;
    }

    public final void onClick(View it) {
        MusicDetailFragment.getMusicActivityOf(this.fragment).pop();
    }

    private final MusicDetailFragment fragment;

}
