/*
 * Click listener that forwards a click to TipDialog.submit(), which runs the submit action and
 * then cancels the dialog.
 */
package app.dialog;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {

  final TipDialog dialog;

  SubmitClickListener(TipDialog tipDialog) {
    this.dialog = tipDialog;
  }

  @Override
  public final void onClick(View view) {
    dialog.submit();
  }
}
