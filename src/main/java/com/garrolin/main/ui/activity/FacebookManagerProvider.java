package com.garrolin.main.ui.activity;

import app.facebook.login.FacebookLogin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FacebookManagerProvider extends Lambda<com.facebook.k> implements Function0<com.facebook.k> {
    public static final FacebookManagerProvider instance = new FacebookManagerProvider();

    FacebookManagerProvider() {
        super(0);
    }

    @Override
    public final com.facebook.k invoke() {
        return FacebookLogin.companion.getCallbackManager();
    }
}
