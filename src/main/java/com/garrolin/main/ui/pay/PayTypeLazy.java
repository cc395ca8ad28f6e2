/*
 * Reads the pay type from the launching intent's KEY_TYPE extra, falling back to 0 when the extra
 * is absent; invoke boxes the int for Kotlin's lazy.
 */
package com.garrolin.main.ui.pay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PayTypeLazy extends Lambda implements Function0 {

    final PayActivity payActivity;

    PayTypeLazy(PayActivity activity) {
        super(0);
        payActivity = activity;
    }

    public final int readType() {
        return payActivity.getIntent().getIntExtra("KEY_TYPE", 0);
    }

    @Override
    public Object invoke() {
        return readType();
    }

}
