package com.garrolin.main.ui.user;

import android.view.View;

import app.util.DialogUtil;
import app.dialog.TipDialog;
import app.res.ids.StringResources;

import kotlin.jvm.internal.Intrinsics;

final class LogoutClickListener implements View.OnClickListener {
    final UserSettingActivity activity;

    LogoutClickListener(UserSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows a confirm dialog over a dimmed background, then registers it through setLogoutDialog;
     * logout happens only when its submit action runs.
     */
    @Override
    public final void onClick(View it) {
        TipDialog dialog = new TipDialog(this.activity);
        String string = this.activity.getString(StringResources.main_tip_logout);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.main_tip_logout)");
        dialog.setTipText(string);
        dialog.setSubmitAction(LogoutDialogAction.INSTANCE);
        dialog.show();
        DialogUtil.dimBackground(this.activity, dialog, 0.6f);
        UserSettingActivity.setLogoutDialog(this.activity, dialog);
    }
}
