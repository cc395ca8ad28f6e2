/*
 * Trims text in an editable field so that digits past the second decimal place are removed as soon
 * as they are typed.
 */
package com.garrolin.main.ui.pay;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class DecimalInputWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    // Keeps at most two digits after the decimal point.
    @Override
    public void afterTextChanged(Editable editable) {
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            String number = String.valueOf(editable);

            int indexOfPointer = StringsKt.indexOf(number, ".", 0, false);

            // Input with no decimal point needs no trimming and leaves the text as it is.
            if (indexOfPointer >= 0) {
                // With "12.345" the point is at index 2 and 6 - 2 = 4 exceeds 3, so characters
                // from index 5 on are deleted, giving "12.34". The delete fires this watcher
                // again, where 5 - 2 = 3 stops the trimming.
                if ((number.length() - indexOfPointer) > 3 && editable != null) {
                    editable.delete(indexOfPointer + 3, number.length());
                }

                return;
            }


        } catch (Throwable th) {
            kotlin.Result.Companion companion2 = kotlin.Result.Companion;
            ResultKt.createFailure(th);
        }
    }

}
