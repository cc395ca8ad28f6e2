/*
 * Clickable span for the privacy phrase in the privacy dialog: a tap opens WebActivity on a fixed
 * web page, titled with the app's privacy string, and the phrase is drawn in the theme color with
 * no underline.
 */
package com.garrolin.music_hotpot.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.util.AppContext;

import com.garrolin.base_common.activity.WebActivity;
import com.garrolin.base_common.activity.WebViewDataBean;
import com.garrolin.music_hotpot.R;

public final class PrivacyClickableSpan extends ClickableSpan {
  final PrivacyAlertDialog dialog;

  PrivacyClickableSpan(PrivacyAlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View widget) {
    Fragment fragment = this.dialog;
    WebActivity.Companion companion = WebActivity.Companion;
    FragmentActivity activity = fragment.requireActivity();
    String title = this.dialog.getString(R.string.app_privacy);
    // The dialog fragment starts the activity, so the dialog stays open beneath the page.
    fragment.startActivity(companion.newIntent(activity, new WebViewDataBean("https://www.web-host.example/%E9%9A%B1%E7%A7%81%E6%AC%8A%E8%81%B2%E6%98%8E-privacy-policy", title, false, false, false, 28, null)));
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    // Clears the background highlight so only the text color marks the link.
    ds.bgColor = 0;
    ds.setColor(AppContext.getColor(R.color.theme_color));
    ds.setUnderlineText(false);
    ds.linkColor = 0;
  }
}
