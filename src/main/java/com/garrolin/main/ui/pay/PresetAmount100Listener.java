/*
 * Passes the fixed amount 100 to PayActivity.addDonation each time the view this listener is
 * attached to is clicked.
 */
package com.garrolin.main.ui.pay;

import android.view.View;

final class PresetAmount100Listener implements View.OnClickListener {

    final PayActivity payActivity;

    PresetAmount100Listener(PayActivity activity) {
        payActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        PayActivity.addDonation(payActivity, 100);
    }

}
