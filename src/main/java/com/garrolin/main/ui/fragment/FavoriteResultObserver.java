/*
 * Shows a toast after the favorite state changes: true picks the favorite-success text and false
 * the favorite-cancel text.
 */
package com.garrolin.main.ui.fragment;

import androidx.lifecycle.Observer;

import app.res.ids.StringResources;

final class FavoriteResultObserver<T> implements Observer<Boolean> {
    FavoriteResultObserver(MusicDetailFragment musicDetailFragment) {
        this.fragment = musicDetailFragment;
    }

    public final void onChanged(Boolean bool) {
        int i;
        MusicDetailFragment musicDetailFragment;
        // Unboxing means a null value here throws NullPointerException.
        if (bool.booleanValue()) {
            musicDetailFragment = this.fragment;
            i = StringResources.main_favorite_success;
        } else {
            musicDetailFragment = this.fragment;
            i = StringResources.main_favorite_cancel;
        }
        musicDetailFragment.showToast(musicDetailFragment.getString(i));
    }

    private final MusicDetailFragment fragment;

}
