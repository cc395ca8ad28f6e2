/*
 * Starts the PayPal flow on the top-up screen once payment parameters arrive. A null value is
 * ignored, and nothing is started for it.
 */
package com.garrolin.main.ui.user;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.garrolin.main.bean.PayPalParamsBean;

final class PayPalParamsObserver<T> implements Observer<PayPalParamsBean> {

    final TopUpActivity activity;

    PayPalParamsObserver(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable PayPalParamsBean payPalParamsBean) {
        if (payPalParamsBean != null) {
            TopUpActivity.startPayPal(this.activity, payPalParamsBean);
        }
    }
}
