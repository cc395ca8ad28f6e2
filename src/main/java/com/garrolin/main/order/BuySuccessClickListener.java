/*
 * Forwards a tap to BuySuccessDialog.submitClick for the dialog it was built with, after the
 * Kotlin check that the clicked view is non-null.
 */
package com.garrolin.main.order;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class BuySuccessClickListener implements View.OnClickListener {
    final BuySuccessDialog dialog;

    BuySuccessClickListener(BuySuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        BuySuccessDialog buySuccessDialog = this.dialog;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        BuySuccessDialog.submitClick(buySuccessDialog, it);
    }
}
