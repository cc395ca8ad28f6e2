/*
 * Click listener that cancels the TipDialog passed in; TipDialog attaches it to its cancel button.
 */
package app.dialog;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

    final TipDialog dialog;

    CancelClickListener(TipDialog tipDialog) {
        this.dialog = tipDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }
}
