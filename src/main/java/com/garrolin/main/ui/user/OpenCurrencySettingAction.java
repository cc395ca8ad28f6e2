/*
 * Menu action that opens the currency settings screen. It builds the Intent through
 * UserCurrencySettingActivity.launcher, with the settings activity as the context.
 */
package com.garrolin.main.ui.user;

import android.app.Activity;

import app.ui.menu.MenuItem2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenCurrencySettingAction extends Lambda implements Function1 {
    final UserSettingActivity activity;

    OpenCurrencySettingAction(UserSettingActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(MenuItem2 it) {
        // Throws if invoked with a null item; the item is not read otherwise.
        Intrinsics.checkParameterIsNotNull(it, "it");
        Activity $this$startActivity = this.activity;
        $this$startActivity.startActivity(UserCurrencySettingActivity.launcher.createIntent($this$startActivity));
    }

    @Override
    public Object invoke(Object o) {
        invoke((MenuItem2) o);
        return Unit.INSTANCE;
    }
}
