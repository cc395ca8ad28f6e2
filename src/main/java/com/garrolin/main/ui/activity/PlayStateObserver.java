/*
 * Updates MainActivity's mini player on each player event. A playing state makes the play icon
 * visible, marks the activity ready so the player dialog may open, and asks the view model to
 * publish the current media. A completed state or event swaps the icon to the music box drawable
 * and clears the ready flag. Every event, including those neither branch handles, is then passed
 * to the dialog's onStateChanged when the dialog is showing.
 */
package com.garrolin.main.ui.activity;

import android.view.View;
import android.app.Dialog;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.res.ids.DrawableIds;
import app.res.ids.ViewIds;
import app.media.player.core.state.PlayerEvent;
import com.garrolin.main.ui.dialog.PlayerDialog;

final class PlayStateObserver<T> implements Observer<PlayerEvent> {
    final /* synthetic */ MainActivity activity;

    PlayStateObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(PlayerEvent playerEvent) {
        if (playerEvent instanceof PlayerEvent.PlayingState) {
            ImageView imageView = (ImageView) this.activity.findCachedView(ViewIds.ivPlayIcon);
            imageView.setVisibility(View.VISIBLE);
            MainActivity.setReady(this.activity, true);
            // Publishing here lets MediaChangeObserver load the media image into the icon that was
            // just made visible.
            MainActivity.getMusicPlayerViewModel(this.activity).publishCurrentMedia();
        } else if ((playerEvent instanceof PlayerEvent.CompletedState) || (playerEvent instanceof PlayerEvent.CompletedEvent)) {
            ((ImageView) this.activity.findCachedView(ViewIds.ivPlayIcon)).setImageResource(DrawableIds.main_ic_music_box2);
            MainActivity.setReady(this.activity, false);
        }
        // The dialog gets the event after the icon and ready flag are updated, whichever branch
        // ran.
        if (MainActivity.getDialog(this.activity) != null) {
            Dialog dialog = MainActivity.getDialog(this.activity);
            if (dialog.isShowing()) {
                PlayerDialog dialog2 = MainActivity.getDialog(this.activity);
                dialog2.onStateChanged(playerEvent);
            }
        }
    }
}
