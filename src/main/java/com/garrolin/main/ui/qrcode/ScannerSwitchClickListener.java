/*
 * Click handler that passes the stored activity to ScannerActivity.triggerPermissionRequest; the
 * view argument is ignored.
 */
package com.garrolin.main.ui.qrcode;

import android.view.View;

final class ScannerSwitchClickListener implements View.OnClickListener {
    final ScannerActivity activity;

    ScannerSwitchClickListener(ScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ScannerActivity.triggerPermissionRequest(activity);
    }
}
