/*
 * Shared no-op callback for a user-info reload, usable wherever a Kotlin two-argument function
 * returning Unit is expected.
 */
package com.garrolin.main.ui.user;

import com.garrolin.main.user.UserInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class UserInfoUpdateCallback extends Lambda implements Function2 {
    public static final UserInfoUpdateCallback instance = new UserInfoUpdateCallback();

    UserInfoUpdateCallback() {
        super(2);
    }

    public final void onUserInfoUpdated(boolean success, UserInfoBean userInfoBean) {
        // Nothing to do once the user info request has finished.
    }

    @Override
    public Object invoke(Object success, Object userInfo) {
        // The arguments are cast to Boolean and UserInfoBean; a value of another type throws
        // ClassCastException, and a null first argument fails on unboxing.
        onUserInfoUpdated(((Boolean) success).booleanValue(), (UserInfoBean) userInfo);
        return Unit.INSTANCE;
    }
}
