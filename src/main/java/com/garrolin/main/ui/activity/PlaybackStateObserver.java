/*
 * Maps player events to the play button. Preparing shows loading, and playing shows the control
 * with the pause icon. Paused, completed events and completed states all end with the start icon.
 * Any other event changes nothing.
 */
package com.garrolin.main.ui.activity;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.res.ids.DrawableIds;
import app.res.ids.ViewIds;
import app.media.player.core.state.PlayerEvent;

final class PlaybackStateObserver<T> implements Observer<PlayerEvent> {

    final PlayerActivity activity;

    PlaybackStateObserver(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(PlayerEvent it) {
        if (it instanceof PlayerEvent.PreparingState) {
            PlayerActivity.showLoading(this.activity);
        } else if (it instanceof PlayerEvent.PlayingState) {
            PlayerActivity.showPlayControl(this.activity);
            ((ImageView) this.activity.findCachedView(ViewIds.ivPlayControl)).setImageResource(DrawableIds.main_ic_play_pause);
        } else {
            // PausedEvent and CompletedState call showPlayControl, but CompletedEvent skips that
            // call and only has its icon set to start.
            if (it instanceof PlayerEvent.PausedEvent) {
                PlayerActivity.showPlayControl(this.activity);
            } else if (!(it instanceof PlayerEvent.CompletedEvent)) {
                if (!(it instanceof PlayerEvent.CompletedState)) {
                    // Any other event returns here, before the icon update below, so the image
                    // stays as it was.
                    return;
                }

                PlayerActivity.showPlayControl(this.activity);
            }

            ((ImageView) this.activity.findCachedView(ViewIds.ivPlayControl)).setImageResource(DrawableIds.main_ic_play_start);
        }

    }
}
