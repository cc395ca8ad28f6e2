/*
 * Receives player state events for PlayListDialog and redraws its whole list through
 * notifyDataSetChanged, ignoring the event's content; it relies on the adapter that onCreate
 * always creates.
 */
package com.garrolin.main.ui.dialog;

import io.reactivex.functions.Consumer;

import app.media.player.core.state.PlayerEvent;

final class PlaylistRefreshConsumer<T> implements Consumer<PlayerEvent> { final PlayListDialog dialog;

    PlaylistRefreshConsumer(PlayListDialog playListDialog) {
        this.dialog = playListDialog;
    }

    @Override
    public final void accept(PlayerEvent playerEvent) {
        PlayListDialog.getAdapter(this.dialog).notifyDataSetChanged();
    }
}
