/*
 * Click handler that asks ScannerActivity to toggle the flash through its static
 * triggerToggleFlash; which view was clicked is ignored.
 */
package com.garrolin.main.ui.qrcode;

import android.view.View;

final class ScannerButtonClickListener implements View.OnClickListener {
    final ScannerActivity activity;

    ScannerButtonClickListener(ScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ScannerActivity.triggerToggleFlash(activity);
    }
}
