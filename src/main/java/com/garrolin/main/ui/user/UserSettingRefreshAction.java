package com.garrolin.main.ui.user;

import app.ui.menu.MenuItem2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Menu action that calls openPicDialog on the settings activity; the menu item itself is not
 * read.
 */
final class UserSettingRefreshAction extends Lambda implements Function1 {
    final UserSettingActivity activity;

    UserSettingRefreshAction(UserSettingActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(MenuItem2 it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        UserSettingActivity.openPicDialog(activity);
    }

    @Override
    public Object invoke(Object o) {
        invoke((MenuItem2) o);
        return Unit.INSTANCE;
    }
}
