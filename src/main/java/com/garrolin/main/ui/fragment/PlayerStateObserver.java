/*
 * Mirrors player events onto the detail page once its song info has loaded. Completed, paused and
 * playing events pass their media, the page's song id and a flag to updatePlayStateOf; the flag is
 * true only for PlayingState. CompletedState calls showPlayStateOf(false) directly. Other event
 * types, and any event before the song info loads, are ignored.
 */
package com.garrolin.main.ui.fragment;

import androidx.lifecycle.Observer;

import com.garrolin.main.bean.MusicInfoBean;

import app.media.player.core.state.PlayerEvent;
import app.media.player.core.state.PlayerEvent.CompletedEvent;
import app.media.player.core.state.PlayerEvent.CompletedState;
import app.media.player.core.state.PlayerEvent.PausedEvent;
import app.media.player.core.state.PlayerEvent.PlayingState;

final class PlayerStateObserver<T> implements Observer<PlayerEvent> {
    PlayerStateObserver(MusicDetailFragment musicDetailFragment) {
        this.fragment = musicDetailFragment;
    }

    public final void onChanged(PlayerEvent playerEvent) {
        MusicInfoBean musicInfoBean = (MusicInfoBean) MusicDetailFragment.musicViewModelOf(this.fragment).getMusicInfoLiveData().getValue();
        // Without the page's song id there is nothing to compare the event's media against, so the
        // event is dropped.
        if (musicInfoBean != null) {

            if (playerEvent instanceof CompletedEvent) {
                CompletedEvent completedEvent = (CompletedEvent) playerEvent;
                MusicDetailFragment.updatePlayStateOf(this.fragment, completedEvent.getMedia(), musicInfoBean.getSongId(), false);
            } else if (playerEvent instanceof CompletedState) {
                // No media is compared here, so the play state is cleared whichever song the state
                // belongs to.
                MusicDetailFragment.showPlayStateOf(this.fragment, false);
            } else if (playerEvent instanceof PausedEvent) {
                PausedEvent pausedEvent = (PausedEvent) playerEvent;
                MusicDetailFragment.updatePlayStateOf(this.fragment, pausedEvent.getMedia(), musicInfoBean.getSongId(), false);
            } else if (playerEvent instanceof PlayingState) {
                PlayingState playingState = (PlayingState) playerEvent;
                MusicDetailFragment.updatePlayStateOf(this.fragment, playingState.getMedia(), musicInfoBean.getSongId(), true);
            }
        }
    }

    private final MusicDetailFragment fragment;
}
