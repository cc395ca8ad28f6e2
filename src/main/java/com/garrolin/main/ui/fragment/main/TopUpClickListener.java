/*
 * Opens the top-up screen on click, but only for a logged-in user; without a session the click is
 * ignored and no login is offered.
 */
package com.garrolin.main.ui.fragment.main;

import android.view.View;

import com.garrolin.main.ui.user.TopUpActivity;
import com.garrolin.main.user.UserManager;

final class TopUpClickListener implements View.OnClickListener {
    final MineFragment fragment;

    TopUpClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (UserManager.UserSessionCompanion.isLoggedIn()) {
            fragment.startActivity(TopUpActivity.Companion.newIntent());
        }
    }
}
