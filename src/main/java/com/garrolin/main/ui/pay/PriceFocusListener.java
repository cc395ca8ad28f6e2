/*
 * Moves focus to the price field and then opens the soft keyboard for it. Focus comes first so
 * that the keyboard has a focused field to type into.
 */
package com.garrolin.main.ui.pay;

import android.view.View;
import android.widget.EditText;

import app.base.common.util.KeyboardUtils;
import app.res.ids.ViewIds;

final class PriceFocusListener implements View.OnClickListener {

    final PayActivity payActivity;

    PriceFocusListener(PayActivity activity) {
        payActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = (EditText) payActivity.findCachedView(ViewIds.etPrice);
        editText.requestFocus();
        KeyboardUtils.showSoftInput(payActivity, (EditText) payActivity.findCachedView(ViewIds.etPrice));
    }

}
