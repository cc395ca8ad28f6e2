/*
 * Receives the outcome of sending an email verification code for the user ID screen. It reaches
 * the activity through the click listener that created it. Success starts the countdown on
 * tvCountdown and shows a code-sent toast. Failure shows a retry toast and does not use the error
 * message. Both paths hide the loading dialog.
 */
package com.garrolin.main.ui.user;

import com.dranorix.lib.view.custom.CountDownTimerView;

import org.jetbrains.annotations.NotNull;

import app.callback.TypedCallback;
import app.module.main.R;

import kotlin.Unit;

public final class SendCodeCallback implements TypedCallback<Unit> {

    final SendCodeClickListener listener;

    SendCodeCallback(SendCodeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Unit unit) {
        ((CountDownTimerView) this.listener.activity.findView(R.id.tvCountdown)).startCountdown();
        ModifyUserIdActivity activity = this.listener.activity;
        activity.showToast(activity.getString(R.string.main_login_email_code_sent));
        this.listener.activity.dismissLoading();
    }

    @Override
    public void acceptString(@NotNull String message) {
        ModifyUserIdActivity activity = this.listener.activity;
        activity.showToast(activity.getString(R.string.common_error_retry));
        this.listener.activity.dismissLoading();
    }
}
