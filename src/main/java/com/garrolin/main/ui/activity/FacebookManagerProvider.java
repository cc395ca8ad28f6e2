/*
 * Stateless zero-argument function, shared through its single instance field, whose invoke returns
 * whatever FacebookLogin.companion.getCallbackManager() gives at the time of the call.
 */
package com.garrolin.main.ui.activity;

import app.facebook.login.FacebookLogin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FacebookManagerProvider extends Lambda<com.facebook.CallbackManager> implements Function0<com.facebook.CallbackManager> {
    public static final FacebookManagerProvider instance = new FacebookManagerProvider();

    FacebookManagerProvider() {
        super(0);
    }

    @Override
    public final com.facebook.CallbackManager invoke() {
        return FacebookLogin.companion.getCallbackManager();
    }
}
