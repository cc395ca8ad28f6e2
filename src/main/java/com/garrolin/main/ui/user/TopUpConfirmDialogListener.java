/*
 * Dialog action for a top-up order. When run, it makes the loading dialog non-cancelable and asks
 * the pay view model to query the order with the stored id.
 */
package com.garrolin.main.ui.user;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TopUpConfirmDialogListener extends Lambda implements Function1 {
    final TopUpActivity activity;
    final String orderId;

    TopUpConfirmDialogListener(TopUpActivity activity, String orderId) {
        super(1);
        this.activity = activity;
        this.orderId = orderId;
    }

    public final void invoke(Dialog it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Set before the query, so the loading dialog cannot be dismissed while the order status
        // is fetched.
        activity.setLoadingCancelable(false);
        TopUpActivity.getPayViewModel(activity).queryOrder(orderId);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Dialog) o);
        return Unit.INSTANCE;
    }
}
