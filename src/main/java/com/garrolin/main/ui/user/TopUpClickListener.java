/*
 * Opens the pay dialog for the berry package currently selected in the top-up adapter, passing the
 * clicked view along.
 */
package com.garrolin.main.ui.user;

import android.view.View;

import com.garrolin.main.bean.BerryInfoBean;

import kotlin.jvm.internal.Intrinsics;

final class TopUpClickListener implements View.OnClickListener {

    final TopUpActivity activity;

    TopUpClickListener(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TopUpActivity activity2 = this.activity;
        Intrinsics.checkExpressionValueIsNotNull(view, "it");
        BerryInfoBean singleSelect = TopUpActivity.getAdapter(this.activity).getSelectedItem();
        // If no item is selected, the click throws a NullPointerException instead of opening the
        // dialog. BerryListObserver preselects the first item only when the list is non-empty.
        if (singleSelect != null) {
            TopUpActivity.openPayDialog(activity2, view, singleSelect);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
