/*
 * Passes each player event to the fragment's album music list adapter through its play state
 * handler.
 */
package com.garrolin.main.ui.fragment;

import androidx.lifecycle.Observer;

import com.garrolin.main.ui.adapter.music.AlbumMusicListAdapter;
import app.media.player.core.state.PlayerEvent;

final class AlbumMusicListObserver implements Observer<PlayerEvent> {
    final AlbumDetailFragment fragment;

    AlbumMusicListObserver(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(PlayerEvent event) {
        AlbumMusicListAdapter adapter = AlbumDetailFragment.getMusicAdapter(fragment);
        adapter.onPlayStateChanged(event);
    }
}
