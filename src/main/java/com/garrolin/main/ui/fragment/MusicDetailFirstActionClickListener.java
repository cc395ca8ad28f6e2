/*
 * Forwards each click, with the clicked view, to MusicDetailFragment.onBuyClickOf for the held
 * fragment. MusicDetailSecondActionClickListener has the same target.
 */
package com.garrolin.main.ui.fragment;

import android.view.View;

final class MusicDetailFirstActionClickListener implements View.OnClickListener
{
    MusicDetailFirstActionClickListener(MusicDetailFragment musicDetailFragment) {
        this.fragment = musicDetailFragment;
    }

    public final void onClick(View view) {
        MusicDetailFragment musicDetailFragment = this.fragment;
        MusicDetailFragment.onBuyClickOf(musicDetailFragment, view);
    }

    private final MusicDetailFragment fragment;

}
