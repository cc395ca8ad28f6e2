/*
 * Passes a click on the confirm control to the user ID activity's submit handler through its
 * synthetic accessor, along with the clicked view.
 */
package com.garrolin.main.ui.user;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class ConfirmClickListener implements View.OnClickListener {

    final ModifyUserIdActivity activity;

    ConfirmClickListener(ModifyUserIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ModifyUserIdActivity activity = this.activity;
        Intrinsics.checkExpressionValueIsNotNull(view, "it");
        ModifyUserIdActivity.access$onSubmit(activity, view);
    }
}
