package com.garrolin.main.ui.dialog;

import android.view.View;

/**
 * 关闭支付方式对话框
 */
final class PayWayCancelListener implements View.OnClickListener {

    final PayWayDialog owner;

    PayWayCancelListener(PayWayDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Closes without reporting any choice to either listener.
        owner.cancel();
    }
}
