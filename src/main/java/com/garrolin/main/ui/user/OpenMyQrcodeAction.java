/*
 * Menu action that launches MyQrcodeActivity from the settings activity through
 * MyQrcodeActivity.Companion.newIntent. The item passed in is checked for null and otherwise
 * unused.
 */
package com.garrolin.main.ui.user;

import app.ui.menu.MenuItem2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenMyQrcodeAction extends Lambda implements Function1 {
    final UserSettingActivity activity;

    OpenMyQrcodeAction(UserSettingActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(MenuItem2 it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.activity.startActivity(MyQrcodeActivity.Companion.newIntent());
    }

    @Override
    public Object invoke(Object o) {
        invoke((MenuItem2) o);
        return Unit.INSTANCE;
    }
}
