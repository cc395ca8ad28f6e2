/*
 * Handles the result of a top-up payment request for TopUpActivity. It hides the loading indicator
 * first in every case. On success it hands the returned string to the activity's message display.
 * On failure it shows a payment-error toast and cancels any message dialog that is open.
 */
package com.garrolin.main.ui.user;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.res.ids.StringResources;

import com.garrolin.base_common.bean.ReqResultBean;

import kotlin.jvm.internal.Intrinsics;

final class TopUpPayObserver<T> implements Observer<ReqResultBean<String>> {
    final TopUpActivity activity;

    TopUpPayObserver(TopUpActivity topUpActivity) {
        this.activity = topUpActivity;
    }

    @Override
    public final void onChanged(ReqResultBean<String> reqResultBean) {
        this.activity.dismissLoading();
        if (reqResultBean.isSuccess()) {
            TopUpActivity topUpActivity = this.activity;
            String data = reqResultBean.getData();
            // A successful result must carry non-null data; a null here ends in Kotlin's
            // NullPointerException helper rather than an empty message.
            if (data != null) {
                TopUpActivity.showMessage(topUpActivity, data);
                return;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        TopUpActivity topUpActivity2 = this.activity;
        topUpActivity2.showToast(topUpActivity2.getString(StringResources.main_pay_error));
        Dialog dialog = TopUpActivity.getMessageDialog(this.activity);
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
