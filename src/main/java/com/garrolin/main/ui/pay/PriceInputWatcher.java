package com.garrolin.main.ui.pay;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Each change of the typed price shows the berries it stands for, which is also the offer that
 * confirm compares with the cost.
 */
final class PriceInputWatcher implements TextWatcher {
    final PayActivity payActivity;

    PriceInputWatcher(PayActivity activity) {
        payActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        PayActivity.access$showUserBerry(payActivity, String.valueOf(editable));
    }
}
