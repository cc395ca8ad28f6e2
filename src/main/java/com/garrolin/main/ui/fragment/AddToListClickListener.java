/*
 * On a click in the music detail screen, proceeds only when the music view model has music info
 * loaded. It then shows loading and calls loadPage(1, 100) on the playlist view model; without
 * info it shows a try-again toast.
 */
package com.garrolin.main.ui.fragment;

import android.view.View;

import app.res.ids.StringResources;

final class AddToListClickListener implements View.OnClickListener
{
    AddToListClickListener(MusicDetailFragment musicDetailFragment) {
        this.fragment = musicDetailFragment;
    }

    public final void onClick(View view) {
        if (MusicDetailFragment.musicViewModelOf(this.fragment).getMusicInfoLiveData().getValue() != null) {
            this.fragment.showLoadingDialog();
            MusicDetailFragment.playListViewModelOf(this.fragment).loadPage(1, 100);
            return;
        }
        MusicDetailFragment musicDetailFragment = this.fragment;
        musicDetailFragment.showToast(musicDetailFragment.getString(StringResources.main_error_try_again));
    }

    private final MusicDetailFragment fragment;

}
