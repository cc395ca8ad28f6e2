/*
 * Dismiss hook for PlayListDialog that disposes its CompositeDisposable, which ends the
 * player-state subscription made in onCreate so no list refresh runs after the dialog closes.
 */
package com.garrolin.main.ui.dialog;

import android.content.DialogInterface;

final class DisposeOnDismissListener implements DialogInterface.OnDismissListener { final PlayListDialog dialog;

    DisposeOnDismissListener(PlayListDialog playListDialog) {
        this.dialog = playListDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PlayListDialog.getDisposables(this.dialog).dispose();
    }
}
