/*
 * Opens the app settings screen when the bound view is clicked, starting it through the held
 * MineFragment, which must still be attached to an activity at that moment.
 */
package com.garrolin.main.ui.fragment.main;

import android.view.View;

import com.garrolin.main.ui.user.AppSettingActivity;

final class AppSettingsClickListener implements View.OnClickListener {
    final MineFragment fragment;

    AppSettingsClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        fragment.startActivity(AppSettingActivity.Companion.newIntent());
    }
}
