/*
 * Receives a payment's outcome as a success flag and a code, and closes the loading indicator
 * first in every case.
 */
package com.garrolin.main.ui.pay;

import android.app.Activity;

import app.util.ToastUtil;
import app.res.ids.StringResources;

import com.garrolin.main.ui.user.TopUpActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PayResultCallback extends Lambda implements Function2 {

    final PayActivity payActivity;

    PayResultCallback(PayActivity activity) {
        super(2);
        payActivity = activity;
    }

    public final void onPayResult(boolean success, int code) {
        payActivity.dismissLoading();

        // On success it reports the purchase, returns RESULT_OK to the caller and closes the
        // screen. A failure with any code other than 30001 only removes the loading indicator.
        if (success) {
            ToastUtil.show(payActivity.getString(StringResources.main_tip_buy_success));
            payActivity.setResult(Activity.RESULT_OK);
            payActivity.finish();
        } else if (code == 30001) {
            // balance too low: open the top-up page
            payActivity.startActivity(TopUpActivity.Companion.createIntent());
        }

    }

    @Override
    public Object invoke(Object success, Object code) {
        onPayResult((Boolean) success, ((Number) code).intValue());
        return Unit.INSTANCE;
    }

}
