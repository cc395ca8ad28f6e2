/*
 * Obtains PayActivity's PayViewModel through ViewModelProvider. The provider returns the instance
 * scoped to that activity and keeps it across configuration changes, so a new one is not built on
 * every call.
 */
package com.garrolin.main.ui.pay;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PayViewModelLazy extends Lambda<PayViewModel> implements Function0<PayViewModel> {

    final PayActivity payActivity;

    PayViewModelLazy(PayActivity activity) {
        super(0);
        payActivity = activity;
    }

    @Override
    public final PayViewModel invoke() {
        return new ViewModelProvider(payActivity).get(PayViewModel.class);
    }

}
