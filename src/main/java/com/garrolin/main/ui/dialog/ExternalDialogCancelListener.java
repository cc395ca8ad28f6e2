package com.garrolin.main.ui.dialog;

import android.view.View;

/**
 * The dismiss text of PlayListDialog: cancels the dialog, so its dismiss listener ends the
 * player-state subscription.
 */
final class ExternalDialogCancelListener implements View.OnClickListener { final PlayListDialog dialog;

    ExternalDialogCancelListener(PlayListDialog playListDialog) {
        this.dialog = playListDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
    }
}
