/*
 * Reacts to a CountView value change by multiplying the new count by PayActivity's unit price. It
 * writes the rounded total into the price field and into the tip text built from the main_pay_min
 * format string.
 */
package com.garrolin.main.ui.pay;

import android.widget.EditText;
import android.widget.TextView;

import com.garrolin.base_common.widget.CountView;

import app.res.ids.StringResources;
import app.res.ids.ViewIds;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.StringCompanionObject;

final class CountChangeListener implements CountView.OnValueChangeListener {

    final PayActivity payActivity;

    CountChangeListener(PayActivity activity) {
        payActivity = activity;
    }

    @Override
    public final void onValueChanged(int i) {
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;

            // The unit price arrives as a string and is parsed as a double: with count 3 and price
            // "2.5" this gives 7.5, which the next line rounds half-up to two places as "7.50".
            double currentSinglePrice = i * Double.parseDouble(PayActivity.getCurrentSinglePrice(payActivity));
            String currentSinglePrice2 = new BigDecimal(currentSinglePrice).setScale(2, RoundingMode.HALF_UP).toString();
            EditText editText = (EditText) payActivity.findCachedView(ViewIds.etPrice);
            editText.setText(currentSinglePrice2);
            TextView textView = (TextView) payActivity.findCachedView(ViewIds.tvPriceTips);
            StringCompanionObject strings = StringCompanionObject.INSTANCE;
            String string = payActivity.getString(StringResources.main_pay_min);
            // The same rounded string fills the format's placeholder, so the tip always shows the
            // value just put in the price field.
            String format = String.format(string, Arrays.copyOf(new Object[]{currentSinglePrice2}, 1));
            textView.setText(format);

            return;

        } catch (Throwable th) {
            // Any exception, such as a unit price that does not parse, skips the remaining steps
            // and goes no further than this catch.
            kotlin.Result.Companion companion2 = kotlin.Result.Companion;
            ResultKt.createFailure(th);
        }
    }

}
