/*
 * Opens the feedback screen from the app settings screen on click. The clicked view itself is not
 * used.
 */
package com.garrolin.main.ui.user;

import android.content.Intent;
import android.view.View;

final class FeedbackClickListener implements View.OnClickListener {

    final AppSettingActivity activity;

    FeedbackClickListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }
}
