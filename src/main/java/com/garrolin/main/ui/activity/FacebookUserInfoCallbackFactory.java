/*
 * A zero-argument Kotlin function that holds a LoginActivity. Each time it is invoked, it returns
 * a new FacebookUserInfoCallback, which reaches that activity through this factory.
 */
package com.garrolin.main.ui.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FacebookUserInfoCallbackFactory extends Lambda<FacebookUserInfoCallback> implements Function0<FacebookUserInfoCallback> {
    final /* synthetic */ LoginActivity activity;

    FacebookUserInfoCallbackFactory(LoginActivity loginActivity) {
        super(0);
        this.activity = loginActivity;
    }

    @Override
    public final FacebookUserInfoCallback invoke() {
        return new FacebookUserInfoCallback(this);
    }
}
