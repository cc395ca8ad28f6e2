/*
 * Opens a playlist bottom dialog from PlayerActivity. Each click creates and shows a new
 * PlayListDialog and records it as the activity's active dialog.
 */
package com.garrolin.main.ui.activity;

import android.view.View;

import app.dialog.BottomDialog;
import com.garrolin.main.ui.dialog.PlayListDialog;

final class PlayerMoreClickListener implements View.OnClickListener {
    final /* synthetic */ PlayerActivity activity;

    PlayerMoreClickListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayerActivity playerActivity = this.activity;
        BottomDialog playListDialog = new PlayListDialog(playerActivity);
        playListDialog.show();
        // The reference is stored after show, so the activity always holds the most recently
        // opened playlist dialog.
        PlayerActivity.setActiveDialog(playerActivity, playListDialog);
    }
}
