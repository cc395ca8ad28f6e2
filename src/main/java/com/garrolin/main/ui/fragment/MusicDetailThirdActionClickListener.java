/*
 * Forwards each click, with the clicked view, to MusicDetailFragment.onThirdActionOf for the held
 * fragment, which is a separate handler from onBuyClickOf.
 */
package com.garrolin.main.ui.fragment;

import android.view.View;

final class MusicDetailThirdActionClickListener implements View.OnClickListener
{
    MusicDetailThirdActionClickListener(MusicDetailFragment musicDetailFragment) {
        this.fragment = musicDetailFragment;
    }

    public final void onClick(View view) {
        MusicDetailFragment musicDetailFragment = this.fragment;
        MusicDetailFragment.onThirdActionOf(musicDetailFragment, view);
    }

    private final MusicDetailFragment fragment;

}
