/*
 * Forwards each click to PayActivity.selectPayMethod together with the clicked view, so the
 * handler can tell which view was tapped.
 */
package com.garrolin.main.ui.pay;

import android.view.View;

final class PayMethodClickListener implements View.OnClickListener {

    final PayActivity payActivity;

    PayMethodClickListener(PayActivity activity) {
        payActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        PayActivity payActivity2 = payActivity;
        PayActivity.selectPayMethod(payActivity2, view);
    }

}
