/*
 * Validates the email typed into etId. If the email is valid, it asks the view model to send a
 * verification code, and a SendCodeCallback handles the result.
 */
package com.garrolin.main.ui.user;

import android.view.View;
import android.widget.EditText;

import app.module.main.R;
import app.pay.PriceUtils;

final class SendCodeClickListener implements View.OnClickListener {

    final ModifyUserIdActivity activity;

    SendCodeClickListener(ModifyUserIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String value = ((EditText) this.activity.findView(R.id.etId)).getText().toString();
        // An invalid address only shows a toast, and no request is sent.
        if (!PriceUtils.instance.isValidEmail(value)) {
            this.activity.showToast(this.activity.getString(R.string.main_tip_check_email));
            return;
        }
        // The loading dialog is made non-cancelable before the request. The callback hides it on
        // both success and failure.
        this.activity.setLoadingCancelable(false);
        ModifyUserIdActivity.access$getMViewModel$p(this.activity).sendVerifyEmail(value, new SendCodeCallback(this));
    }
}
