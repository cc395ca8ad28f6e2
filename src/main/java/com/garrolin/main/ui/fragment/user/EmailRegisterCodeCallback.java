/*
 * Receives the outcome of the registration verification-code request. accept starts the countdown
 * on tvCountdown and shows the code-sent toast, while acceptString shows a fixed retry string
 * rather than the passed message. Both paths end by dismissing the loading state.
 */
package com.garrolin.main.ui.fragment.user;

import app.callback.TypedCallback;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;

import com.dranorix.lib.view.custom.CountDownTimerView;

import kotlin.Unit;

public final class EmailRegisterCodeCallback implements TypedCallback<Unit> {
    final EmailRegisterFragment fragment;
    EmailRegisterCodeCallback(EmailRegisterFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void accept(Unit none) {
        ((CountDownTimerView)fragment.findCachedView(ViewIds.tvCountdown)).startCountdown();
        fragment.showToast(fragment.getString(StringResources.main_login_email_code_sent));
        fragment.dismissLoading();
    }

    @Override
    public void acceptString(String message) {
        fragment.showToast(fragment.getString(StringResources.common_error_retry));
        fragment.dismissLoading();
    }
}
