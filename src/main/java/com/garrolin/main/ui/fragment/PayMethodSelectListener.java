/*
 * Handles the payment method picked in the pay way dialog on the music detail screen. Both choices
 * cancel any open order dialog; Alipay then pays the order through the pay view model with the
 * hosting activity, while PayPal first shows a loading indicator and then confirms the order.
 */
package com.garrolin.main.ui.fragment;

import android.app.Dialog;

import com.garrolin.main.bean.OrderInfoBean;
import com.garrolin.main.ui.dialog.PayWayDialog;
import com.garrolin.main.ui.viewmodel.PayViewModel;
import com.dranorix.lib.ui.base.BaseActivity;

public final class PayMethodSelectListener implements PayWayDialog.OrderPayWayListener {
    final MusicDetailFragment fragment;

    PayMethodSelectListener(MusicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAlipaySelected(OrderInfoBean orderInfoBean, int count) {
        Dialog dialog = MusicDetailFragment.getOrderDialog(fragment);
        if (dialog != null) {
            dialog.cancel();
        }
        PayViewModel model = MusicDetailFragment.getPayViewModel(fragment);
        BaseActivity activity = MusicDetailFragment.getBaseActivity(fragment);
        // Only the Alipay path passes the hosting activity, and it shows no loading indicator
        // here.
        model.payOrder(orderInfoBean, count, activity);
    }

    @Override
    public void onPaypalSelected(OrderInfoBean orderInfoBean, int count) {
        fragment.showLoadingDialog();
        Dialog dialog = MusicDetailFragment.getOrderDialog(fragment);
        if (dialog != null) {
            dialog.cancel();
        }
        MusicDetailFragment.getPayViewModel(fragment).confirmOrder(orderInfoBean, count);
    }
}
