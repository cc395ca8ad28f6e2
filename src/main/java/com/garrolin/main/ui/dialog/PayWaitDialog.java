/*
 * Tip dialog shown while a payment result is awaited. It sets its paid and cancel texts and the
 * wait message before the base onCreate runs, then hides the cancel view so only the paid action
 * is offered. submit runs the stored submit action with this dialog as its argument, if one is
 * set.
 */
package com.garrolin.main.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.dialog.TipDialog;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PayWaitDialog extends TipDialog {
    public PayWaitDialog(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    @Override
    public void submit() {
        Function1<Dialog, Unit> submitAction = getSubmitAction();
        if (submitAction != null) {
            submitAction.invoke(this);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The texts and tip are given to the base class before super.onCreate builds the dialog
        // from them.
        setSubmitText(getContext().getString(StringResources.main_pay_paid));
        setCancelText(getContext().getString(StringResources.main_pay_cancel));
        String tipText = getContext().getString(StringResources.main_tip_pay_wait_result);
        Intrinsics.checkExpressionValueIsNotNull(tipText, "context.getString(R.stri…main_tip_pay_wait_result)");
        setTipText(tipText);
        super.onCreate(bundle);
        View cancelView = (View) findViewById(ViewIds.tvCancel);
        Intrinsics.checkExpressionValueIsNotNull(cancelView, "findViewById<View>(R.id.tvCancel)");
        // The cancel text is still set, but its view is gone, so the user can only confirm.
        cancelView.setVisibility(View.GONE);
    }
}
