/*
 * Click handler that cancels the given PlayerDialog; the dialog attaches it to its empty view.
 */
package com.garrolin.main.ui.dialog;

import android.view.View;

final class PlayerCancelClickListener implements View.OnClickListener { final PlayerDialog dialog;

    PlayerCancelClickListener(PlayerDialog playerDialog) {
        this.dialog = playerDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
    }
}
