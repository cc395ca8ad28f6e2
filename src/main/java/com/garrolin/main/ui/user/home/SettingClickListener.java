/*
 * Opens the user settings screen from the user home activity when the attached view is clicked.
 */
package com.garrolin.main.ui.user.home;

import android.view.View;

import com.garrolin.main.ui.user.UserSettingActivity;

final class SettingClickListener implements View.OnClickListener {
    final UserHomeActivity activity;

    SettingClickListener(UserHomeActivity userHomeActivity) {
        this.activity = userHomeActivity;
    }

    @Override
    public final void onClick(View it) {
        // The clicked view is not read, so the intent is built the same way for any click.
        this.activity.startActivity(UserSettingActivity.Companion.newIntent());
    }
}
