/*
 * Two-argument Kotlin function taking a Boolean and a UserInfoBean. The handler body is empty, so
 * a call only unpacks its arguments.
 */
package com.garrolin.main.ui.viewmodel;

import com.garrolin.main.user.UserInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class UserChangeHandler extends Lambda implements Function2 {
    public static final UserChangeHandler instance = new UserChangeHandler();

    UserChangeHandler() {
        super(2);
    }

    public final void onUserChanged(boolean loggedIn, UserInfoBean bean) {
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A null first argument throws on unboxing, and a second argument that is not a
        // UserInfoBean throws ClassCastException.
        onUserChanged(((Boolean)p1).booleanValue(), (UserInfoBean)p2);
        return Unit.INSTANCE;
    }
}
