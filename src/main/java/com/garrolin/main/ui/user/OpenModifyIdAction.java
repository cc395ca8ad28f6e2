/*
 * Menu action that starts ModifyUserIdActivity from the settings activity, using the Intent from
 * its Companion; the clicked item is only checked for null.
 */
package com.garrolin.main.ui.user;

import app.ui.menu.MenuItem2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenModifyIdAction extends Lambda implements Function1 {
    final UserSettingActivity activity;

    OpenModifyIdAction(UserSettingActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(MenuItem2 it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.activity.startActivity(ModifyUserIdActivity.Companion.createIntent());
    }

    @Override
    public Object invoke(Object o) {
        invoke((MenuItem2) o);
        return Unit.INSTANCE;
    }
}
