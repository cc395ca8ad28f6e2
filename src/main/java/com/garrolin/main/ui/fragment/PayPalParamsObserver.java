/*
 * Starts the PayPal flow by passing arriving parameters to MusicDetailFragment.launchPayPalOf;
 * null values are skipped.
 */
package com.garrolin.main.ui.fragment;

import androidx.lifecycle.Observer;

import com.garrolin.main.bean.PayPalParamsBean;

final class PayPalParamsObserver<T> implements Observer<PayPalParamsBean> {
    PayPalParamsObserver(MusicDetailFragment musicDetailFragment) {
        this.fragment = musicDetailFragment;
    }

    public final void onChanged(PayPalParamsBean payPalParamsBean) {
        if (payPalParamsBean != null) {

            MusicDetailFragment.launchPayPalOf(this.fragment, payPalParamsBean);
        }
    }

    private final MusicDetailFragment fragment;

}
