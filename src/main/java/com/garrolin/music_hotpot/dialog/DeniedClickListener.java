/*
 * Deny handler of the privacy dialog: finishes the host activity, closing the dialog with it.
 */
package com.garrolin.music_hotpot.dialog;

import android.view.View;

final class DeniedClickListener implements View.OnClickListener {
  final PrivacyAlertDialog dialog;

  DeniedClickListener(PrivacyAlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View it) {
    this.dialog.requireActivity().finish();
  }
}
