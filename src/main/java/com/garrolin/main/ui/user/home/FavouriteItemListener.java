/*
 * Routes actions from the favourites list back to its fragment. A login prompt opens the login
 * activity, and song or album taps push the matching detail fragment onto the host, using the id
 * that the adapter passes.
 */
package com.garrolin.main.ui.user.home;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.garrolin.main.ui.activity.LoginActivity;
import com.garrolin.main.ui.adapter.mine.FavouriteAdapter;
import com.garrolin.main.ui.fragment.AlbumDetailFragment;
import com.garrolin.main.ui.fragment.MusicDetailFragment;

public final class FavouriteItemListener implements FavouriteAdapter.FavouriteListener {
    final UserFavouriteFragment fragment;

    FavouriteItemListener(UserFavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoginClick() {
        Fragment host = this.fragment;
        LoginActivity.Companion companion = LoginActivity.Companion;
        // requireContext throws if the fragment is not attached, so this only works while it is
        // attached.
        Context context = this.fragment.requireContext();
        host.startActivity(companion.newIntent(context));
    }

    @Override
    public void onSongClick(String id) {
        // The id is passed on unchanged to the song detail screen.
        UserFavouriteFragment.startFromHost(this.fragment, MusicDetailFragment.Companion.newInstance(id));
    }

    @Override
    public void onAlbumClick(String id) {
        // Same path as onSongClick, but it opens the album detail screen.
        UserFavouriteFragment.startFromHost(this.fragment, AlbumDetailFragment.Companion.newInstance(id));
    }
}
