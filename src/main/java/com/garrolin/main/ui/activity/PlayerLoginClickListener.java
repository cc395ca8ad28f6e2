/*
 * Handles a PlayerActivity button that depends on login. A logged-in user gets the activity's
 * showBuyDialog for the clicked view, and anyone else is sent to LoginActivity through its
 * companion's newIntent.
 */
package com.garrolin.main.ui.activity;

import android.app.Activity;
import android.view.View;

import com.garrolin.main.user.UserManager;

final class PlayerLoginClickListener implements View.OnClickListener {
    final /* synthetic */ PlayerActivity activity;

    PlayerLoginClickListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (UserManager.INSTANCE.isLoggedIn()) {
            PlayerActivity playerActivity = this.activity;
            PlayerActivity.showBuyDialog(playerActivity, view);
            // This return keeps a logged-in user from also being sent to the login screen.
            return;
        }
        Activity playerActivity2 = this.activity;
        // The activity is started with startActivity, not for a result, so the RESULT_OK set by
        // LoginResultObserver does not come back here.
        playerActivity2.startActivity(LoginActivity.Companion.newIntent(playerActivity2));
    }
}
