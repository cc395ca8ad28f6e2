/*
 * Handles the boolean result of submitting contact details. The loading dialog is dismissed first
 * on both paths; success then cancels the buy dialog if one exists and shows a tip dialog with its
 * cancel action hidden, while failure shows a retry toast.
 */
package com.garrolin.main.ui.produce;

import android.app.Dialog;

import app.dialog.TipDialog;
import app.res.ids.StringResources;
import com.dranorix.lib.ui.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PurchaseResultCallback extends Lambda implements Function1 {
    final ContactDialogCallback callback;

    PurchaseResultCallback(ContactDialogCallback callback) {
        super(1);
        this.callback = callback;
    }

    public final void onPurchaseResult(boolean success) {
        this.callback.fragment.dismissLoading();
        if (success) {
            Dialog buyDialog = ProduceDetailFragment.getBuyDialog(this.callback.fragment);
            // getBuyDialog can return null when no buy dialog exists, so cancel is only called on
            // a real dialog.
            if (buyDialog != null) {
                buyDialog.cancel();
            }

            // The tip dialog is built on the fragment's host BaseActivity.
            BaseActivity activity = ProduceDetailFragment.getBaseActivity(this.callback.fragment);
            TipDialog tipDialog = new TipDialog(activity);
            String tip = this.callback.fragment.getString(StringResources.main_tip_album_buy_success);
            tipDialog.setTipText(tip);
            tipDialog.setHideCancel(true);
            tipDialog.show();
        } else {
            ProduceDetailFragment fragment = this.callback.fragment;
            fragment.showToast(fragment.getString(StringResources.common_error_retry));
        }

    }

    @Override
    public Object invoke(Object value) {
        // The result arrives boxed, so a null would throw on unboxing; Unit is returned to satisfy
        // Function1.
        this.onPurchaseResult((Boolean) value);
        return Unit.INSTANCE;
    }
}
