/*
 * Opens the service and privacy screen from app settings on click, using the intent built by that
 * screen's companion. The clicked view is not used.
 */
package com.garrolin.main.ui.user;

import android.view.View;

final class ServicePrivacyClickListener implements View.OnClickListener {

    final AppSettingActivity activity;

    ServicePrivacyClickListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(ServicePrivacyActivity.Companion.newIntent());
    }
}
