package com.garrolin.main.ui.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FacebookLoginCallbackFactory extends Lambda<FacebookLoginCallback2> implements Function0<FacebookLoginCallback2> {
    final /* synthetic */ LoginActivity activity;

    FacebookLoginCallbackFactory(LoginActivity loginActivity) {
        super(0);
        this.activity = loginActivity;
    }

    @Override
    public final FacebookLoginCallback2 invoke() {
        return new FacebookLoginCallback2(this);
    }
}
