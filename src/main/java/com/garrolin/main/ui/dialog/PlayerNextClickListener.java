/*
 * Next-button handler for PlayerDialog that forwards a tap to the dialog's PlayerCallback.next,
 * doing nothing when no callback is set.
 */
package com.garrolin.main.ui.dialog;

import android.view.View;

final class PlayerNextClickListener implements View.OnClickListener { final PlayerDialog dialog;

    PlayerNextClickListener(PlayerDialog playerDialog) {
        this.dialog = playerDialog;
    }

    @Override
    public final void onClick(View view) {
        PlayerDialog.PlayerCallback listener = PlayerDialog.getListener(this.dialog);
        if (listener != null) {
            listener.next();
        }
    }
}
