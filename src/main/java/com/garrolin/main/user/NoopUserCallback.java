/*
 * Callback with the same shape as EmptyUserCallback: it accepts a success flag and a UserInfoBean,
 * does nothing with them and returns Unit.
 */
package com.garrolin.main.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class NoopUserCallback extends Lambda implements Function2 {
    public static final NoopUserCallback instance = new NoopUserCallback();

    NoopUserCallback() {
        super(2);
    }

    public final void onResult(boolean success, UserInfoBean userInfo) {
    }

    @Override
    public Object invoke(Object success, Object userInfo) {
        onResult((Boolean) success, (UserInfoBean) userInfo);
        return Unit.INSTANCE;
    }

}
