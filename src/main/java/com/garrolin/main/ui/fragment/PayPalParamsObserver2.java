/*
 * Starts the PayPal flow on the album screen each time non-null PayPal parameters are posted, and
 * ignores null values.
 */
package com.garrolin.main.ui.fragment;

import androidx.lifecycle.Observer;

import com.garrolin.main.bean.PayPalParamsBean;

final class PayPalParamsObserver2 implements Observer<PayPalParamsBean> {
    final AlbumDetailFragment fragment;

    PayPalParamsObserver2(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(PayPalParamsBean bean) {
        if (bean != null) {
            AlbumDetailFragment.startPayPal(fragment, bean);
        }
    }
}
