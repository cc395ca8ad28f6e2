/*
 * Gates the user settings screen behind login: a logged-in user goes straight to the settings
 * activity, and anyone else is sent through the fragment's login event instead.
 */
package com.garrolin.main.ui.fragment.main;

import android.view.View;

import com.garrolin.main.ui.user.UserSettingActivity;
import com.garrolin.main.user.UserManager;

final class MineSettingsClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MineSettingsClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (UserManager.UserSessionCompanion.isLoggedIn()) {
            fragment.startActivity(UserSettingActivity.Companion.newIntent());
        } else {
            MineFragment.getLoginEvent(fragment).login();
        }
    }
}
