/*
 * Passes the fixed amount 150 to PayActivity.addDonation each time the view this listener is
 * attached to is clicked.
 */
package com.garrolin.main.ui.pay;

import android.view.View;

final class PresetAmount150Listener implements View.OnClickListener {

    final PayActivity payActivity;

    PresetAmount150Listener(PayActivity activity) {
        payActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        PayActivity.addDonation(payActivity, 150);
    }

}
