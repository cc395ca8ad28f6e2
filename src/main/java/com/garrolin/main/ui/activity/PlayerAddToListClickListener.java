/*
 * On a click in the player, proceeds only when the music player view model holds media info. It
 * then shows loading and calls loadPage(1, 100) on the playlist view model; otherwise it shows a
 * try-again toast.
 */
package com.garrolin.main.ui.activity;

import android.view.View;

import app.res.ids.StringResources;

final class PlayerAddToListClickListener implements View.OnClickListener {
    final /* synthetic */ PlayerActivity activity;

    PlayerAddToListClickListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (PlayerActivity.getMusicPlayerViewModel(this.activity).getShowMediaInfoLiveData().getValue() != null) {
            this.activity.showLoadingDialog();
            PlayerActivity.getPlayListViewModel(this.activity).loadPage(1, 100);
            // Returning here keeps the toast from also showing when media info exists.
            return;
        }
        PlayerActivity playerActivity = this.activity;
        playerActivity.showToast(playerActivity.getString(StringResources.main_error_try_again));
    }
}
