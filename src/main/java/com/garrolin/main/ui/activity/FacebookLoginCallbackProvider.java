/*
 * Kotlin zero-argument function that builds a new FacebookLoginCallback on each invoke, passing
 * itself so the callback can reach the LoginActivity it was made for.
 */
package com.garrolin.main.ui.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FacebookLoginCallbackProvider extends Lambda<FacebookLoginCallback> implements Function0<FacebookLoginCallback> {
    final LoginActivity loginActivity;

    FacebookLoginCallbackProvider(LoginActivity activity) {
        super(0);
        this.loginActivity = activity;
    }

    @Override
    public final FacebookLoginCallback invoke() {
        return new FacebookLoginCallback(this);
    }
}
