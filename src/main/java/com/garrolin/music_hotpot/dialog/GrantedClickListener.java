/*
 * Accept handler of the privacy dialog: stores the PRIVACY preference as false, opens MainActivity
 * and finishes the host activity.
 */
package com.garrolin.music_hotpot.dialog;

import android.content.Intent;
import android.view.View;

import app.util.PreferenceUtil;

import com.garrolin.main.ui.activity.MainActivity;

final class GrantedClickListener implements View.OnClickListener {
  final PrivacyAlertDialog dialog;

  GrantedClickListener(PrivacyAlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View it) {
    // Saved before navigating, so the stored value is written even though the activity then
    // closes.
    PreferenceUtil.put("PRIVACY", false);
    this.dialog.requireActivity().startActivity(new Intent(this.dialog.requireContext(), MainActivity.class));
    this.dialog.requireActivity().finish();
  }
}
