/*
 * On every click, calls pop on what AlbumDetailFragment.getFragmentManagerOf returns for the held
 * fragment; the clicked view is not used.
 */
package com.garrolin.main.ui.fragment;

import android.view.View;

final class AlbumDetailPauseClickListener implements View.OnClickListener {
    AlbumDetailPauseClickListener(AlbumDetailFragment albumDetailFragment) {
        this.fragment = albumDetailFragment;
    }

    public final void onClick(View it) {
        AlbumDetailFragment.getFragmentManagerOf(this.fragment).pop();
    }

    private final AlbumDetailFragment fragment;
}
