/*
 * Routes taps from discovery list items: opening a song or an album attaches a detail fragment to
 * the held DiscoveryFragment, play toggles start or pause playback, and like toggles go to the
 * fragment's view model.
 */
package com.garrolin.main.ui.fragment.main;

import com.garrolin.main.ui.adapter.main.DiscoveryAdapter;
import com.garrolin.main.ui.fragment.AlbumDetailFragment;
import com.garrolin.main.ui.fragment.MusicDetailFragment;

public final class DiscoveryItemListener implements DiscoveryAdapter.PlayCallback {
    final DiscoveryFragment fragment;

    DiscoveryItemListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(String id) {
        fragment.attachChild(MusicDetailFragment.Companion.newInstance(id));
    }

    @Override
    public void onPlayToggled(String id, boolean state) {
        // True launches an IO coroutine on the player view model that loads the song's details and
        // plays it; false pauses whatever the shared queue manager is currently playing.
        if (state) {
            com.garrolin.main.ui.viewmodel.MusicPlayerViewModel player = DiscoveryFragment.getPlayController(fragment);
            player.launchIO((scope, cont) -> com.garrolin.main.ui.viewmodel.MusicDetailContinuationKt.musicDetailAndPlay(player, id, cont));
        } else {
            app.player.events.MusicQueueManager.instance.pauseCurrent();
        }
    }

    @Override
    public void onItemOpen(String id) {
        fragment.attachChild(AlbumDetailFragment.Companion.newInstance(id));
    }

    @Override
    public void onLikeToggled(String id, boolean state) {
        DiscoveryFragment.getViewModel(fragment).setAlbumLike(id, state);
    }
}
