/*
 * Routes favourites adapter callbacks to the favourites fragment. A login tap calls the view
 * model's login, and a song or album tap opens the matching detail fragment for the given id as a
 * child fragment.
 */
package com.garrolin.main.ui.fragment.mine;

import com.garrolin.main.ui.adapter.mine.FavouriteAdapter;
import com.garrolin.main.ui.fragment.AlbumDetailFragment;
import com.garrolin.main.ui.fragment.MusicDetailFragment;

public final class FavouriteItemListener implements FavouriteAdapter.FavouriteListener {

    final FavouriteFragment fragment;

    FavouriteItemListener(FavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoginClick() {
        FavouriteFragment.getMineViewModel(fragment).login();
    }

    @Override
    public void onSongClick(String id) {
        fragment.startChildFragment(MusicDetailFragment.Companion.newInstance(id));
    }

    @Override
    public void onAlbumClick(String id) {
        fragment.startChildFragment(AlbumDetailFragment.Companion.newInstance(id));
    }
}
