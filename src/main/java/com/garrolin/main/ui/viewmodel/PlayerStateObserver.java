/*
 * An RxJava consumer that forwards each player event unchanged into the view model's play-state
 * holder; postValue lets it be called from any thread.
 */
package com.garrolin.main.ui.viewmodel;

import app.media.player.core.state.PlayerEvent;

import io.reactivex.functions.Consumer;

final class PlayerStateObserver implements Consumer<PlayerEvent> {

    final MusicPlayerViewModel viewModel;

    PlayerStateObserver(MusicPlayerViewModel musicPlayerViewModel) {
        this.viewModel = musicPlayerViewModel;
    }

    @Override
    public final void accept(PlayerEvent playerEvent) {
        this.viewModel.getPlayStateLiveData2().postValue(playerEvent);
    }
}
