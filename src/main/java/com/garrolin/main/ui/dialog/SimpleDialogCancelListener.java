/*
 * Click handler that cancels its owning SimpleDialog and does nothing else.
 */
package com.garrolin.main.ui.dialog;

import android.view.View;

final class SimpleDialogCancelListener implements View.OnClickListener {

    final SimpleDialog owner;

    SimpleDialogCancelListener(SimpleDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        owner.cancel();
    }
}
