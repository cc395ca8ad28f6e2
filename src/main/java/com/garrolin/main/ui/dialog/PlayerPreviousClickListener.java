/*
 * Previous-button handler for PlayerDialog that forwards a tap to PlayerCallback.previous, doing
 * nothing when no callback is set.
 */
package com.garrolin.main.ui.dialog;

import android.view.View;

final class PlayerPreviousClickListener implements View.OnClickListener { final PlayerDialog dialog;

    PlayerPreviousClickListener(PlayerDialog playerDialog) {
        this.dialog = playerDialog;
    }

    @Override
    public final void onClick(View view) {
        PlayerDialog.PlayerCallback listener = PlayerDialog.getListener(this.dialog);
        if (listener != null) {
            listener.previous();
        }
    }
}
