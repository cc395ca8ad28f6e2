/*
 * Kotlin one-argument function that receives the outcome of an email bind request on the user ID
 * screen. It always hides the loading dialog. On success it also shows a confirmation toast and
 * closes the screen.
 */
package com.garrolin.main.ui.user;

import app.module.main.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BindResultHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {

    final ModifyUserIdActivity activity;

    BindResultHandler(ModifyUserIdActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onBindResult(boolean bool) {
        this.activity.dismissLoading();
        // On failure only the loading dialog is hidden, so the screen stays open for another try.
        if (bool) {
            ModifyUserIdActivity activity = this.activity;
            activity.showToast(activity.getString(R.string.main_email_bind_success));
            this.activity.finish();
        }
    }

    @Override
    public Unit invoke(Boolean bool) {
        onBindResult(bool);
        return Unit.INSTANCE;
    }
}
