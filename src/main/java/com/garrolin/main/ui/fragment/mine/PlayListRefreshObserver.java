/*
 * Whenever the observed LiveData emits, whatever the value, switches PlayListFragment to its
 * logged-out view.
 */
package com.garrolin.main.ui.fragment.mine;

import androidx.lifecycle.Observer;

final class PlayListRefreshObserver<T> implements Observer<Object> {
    final PlayListFragment fragment;

    PlayListRefreshObserver(PlayListFragment playListFragment) {
        this.fragment = playListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PlayListFragment.showLoggedOutViewOf(this.fragment);
    }
}
