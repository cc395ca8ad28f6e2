package com.garrolin.main.ui.user;

import android.app.Dialog;

import com.garrolin.main.user.UserManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Confirm action of the logout dialog that logs out through UserManager. It is stateless, so one
 * shared instance serves every dialog.
 */
final class LogoutDialogAction extends Lambda implements Function1 {
    public static final LogoutDialogAction INSTANCE = new LogoutDialogAction();

    LogoutDialogAction() {
        super(1);
    }

    public final void invoke(Dialog it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        UserManager.instance.logout();
    }

    @Override
    public Object invoke(Object o) {
        invoke((Dialog) o);
        return Unit.INSTANCE;
    }
}
