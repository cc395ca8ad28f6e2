/*
 * Opens MainActivity's player dialog once playback is ready. A click does nothing when the
 * activity is not ready or a dialog is already showing. Otherwise it builds a new PlayerDialog
 * wired to MusicDialogCallback, shows it, asks the view model to publish the current media and
 * stores the dialog on the activity, where the observers look it up.
 */
package com.garrolin.main.ui.activity;

import android.app.Dialog;
import android.view.View;

import com.garrolin.main.ui.dialog.PlayerDialog;

final class MusicDialogClickListener implements View.OnClickListener {
    final /* synthetic */ MainActivity activity;

    MusicDialogClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The ready flag is set by PlayStateObserver when playing starts and cleared when playback
        // completes.
        if (MainActivity.isReady(this.activity)) {
            if (MainActivity.getDialog(this.activity) != null) {
                Dialog dialog = MainActivity.getDialog(this.activity);
                if (dialog.isShowing()) {
                    // This early return keeps a second dialog from stacking over the visible one.
                    return;
                }
            }
            MainActivity mainActivity = this.activity;
            PlayerDialog playerDialog = new PlayerDialog(mainActivity);
            playerDialog.setListener(new MusicDialogCallback(this));
            playerDialog.show();
            MainActivity.getMusicPlayerViewModel(this.activity).publishCurrentMedia();
            MainActivity.setDialog(mainActivity, playerDialog);
        }
    }
}
