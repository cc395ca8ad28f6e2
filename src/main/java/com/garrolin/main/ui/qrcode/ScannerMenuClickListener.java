/*
 * Click handler that opens the activity's menu by calling show on the controller from
 * getMenuController; the clicked view is not used.
 */
package com.garrolin.main.ui.qrcode;

import android.view.View;

final class ScannerMenuClickListener implements View.OnClickListener {
    final ScannerActivity activity;

    ScannerMenuClickListener(ScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.getMenuController().show();
    }
}
