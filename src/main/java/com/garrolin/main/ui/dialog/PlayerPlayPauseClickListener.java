/*
 * Play and pause handler for PlayerDialog that picks pause or play from the dialog's stored
 * playing flag, not from the player's own state, then flips that flag.
 */
package com.garrolin.main.ui.dialog;

import android.view.View;

final class PlayerPlayPauseClickListener implements View.OnClickListener { final PlayerDialog dialog;

    PlayerPlayPauseClickListener(PlayerDialog playerDialog) {
        this.dialog = playerDialog;
    }

    @Override
    public final void onClick(View view) {
        PlayerDialog.PlayerCallback listener;
        if (PlayerDialog.isPlaying(this.dialog)) {
            listener = PlayerDialog.getListener(this.dialog);
            if (listener != null) {
                listener.pause();
            }
        } else {
            listener = PlayerDialog.getListener(this.dialog);
            if (listener != null) {
                listener.play();
            }
        }
        // The flag flips even when no callback is set, so the next tap chooses the other action
        // either way.
        PlayerDialog.setPlaying(this.dialog, !PlayerDialog.isPlaying(this.dialog));
    }
}
