/*
 * Receives the pay-method choice from PayWayDialog for one BerryInfoBean. Both paths cancel the
 * activity's pay dialog if there is one, then hand the bean to the pay view model. PayPal goes
 * through buyBerry after loading is shown, and Alipay goes through payBerry with the activity
 * passed along.
 */
package com.garrolin.main.ui.user;

import android.app.Dialog;

import com.garrolin.main.bean.BerryInfoBean;
import com.garrolin.main.ui.dialog.PayWayDialog;

public final class TopUpPayDialogListener implements PayWayDialog.PayWayCallback {
    final TopUpActivity activity;
    final BerryInfoBean bean;

    TopUpPayDialogListener(TopUpActivity activity, BerryInfoBean berryInfoBean) {
        this.activity = activity;
        this.bean = berryInfoBean;
    }

    @Override 
    public void onPaypalPicked() {
        activity.showLoadingDialog();
        Dialog payDialog = TopUpActivity.getPayDialog(activity);
        if (payDialog != null) {
            payDialog.cancel();
        }
        TopUpActivity.getPayViewModel(activity).buyBerry(bean);
    }

    @Override 
    public void onAlipayPicked() {
        Dialog payDialog = TopUpActivity.getPayDialog(activity);
        if (payDialog != null) {
            payDialog.cancel();
        }
        // No loading dialog is shown on this path before payBerry is called.
        TopUpActivity.getPayViewModel(activity).payBerry(bean, activity);
    }
}
