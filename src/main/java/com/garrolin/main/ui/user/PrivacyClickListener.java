/*
 * Opens the privacy policy page in the shared web activity and uses the tvPrivacy label's text as
 * the page title.
 */
package com.garrolin.main.ui.user;

import android.view.View;
import android.widget.TextView;

import app.module.main.R;

import com.garrolin.base_common.activity.WebActivity;
import com.garrolin.base_common.activity.WebViewDataBean;

final class PrivacyClickListener implements View.OnClickListener {

    final AppSettingActivity activity;

    PrivacyClickListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The title is read from the label at click time, so it matches whatever text the label
        // shows at that moment.
        activity.startActivity(WebActivity.Companion.newIntent(activity, new WebViewDataBean("https://player-site.example/%E9%9A%B1%E7%A7%81%E6%AC%8A%E8%81%B2%E6%98%8E-privacy-policy", ((TextView) activity.findView(R.id.tvPrivacy)).getText().toString(), false, false, false, 28, null)));
    }
}
