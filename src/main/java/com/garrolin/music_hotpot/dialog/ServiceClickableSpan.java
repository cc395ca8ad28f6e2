/*
 * Clickable span for the service agreement phrase in the privacy dialog: a tap starts
 * ServicePrivacyActivity from the dialog's host activity, and the phrase is drawn like the privacy
 * link.
 */
package com.garrolin.music_hotpot.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.util.AppContext;

import com.garrolin.main.ui.user.ServicePrivacyActivity;
import com.garrolin.music_hotpot.R;

public final class ServiceClickableSpan extends ClickableSpan {
  final PrivacyAlertDialog dialog;

  ServiceClickableSpan(PrivacyAlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View widget) {
    // newIntent takes no context; the host activity starts the returned intent.
    this.dialog.requireActivity().startActivity(ServicePrivacyActivity.Companion.newIntent());
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    ds.bgColor = 0;
    ds.setColor(AppContext.getColor(R.color.theme_color));
    ds.setUnderlineText(false);
    ds.linkColor = 0;
  }
}
