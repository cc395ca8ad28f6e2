/*
 * Receives the Facebook SDK's login outcome for LoginActivity. On success it calls
 * FacebookLogin.companion.login with the activity, an empty list and LoginActivity's user-info
 * callback. On error or cancel it dismisses the loading indicator, and on error it also shows and
 * logs the message.
 */
package com.garrolin.main.ui.activity;

import com.dranorix.lib.ui.base.BaseActivity;
import app.util.Logger;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import app.facebook.login.FacebookLogin;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    final FacebookLoginCallbackProvider provider;

    FacebookLoginCallback(FacebookLoginCallbackProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onSuccess(final LoginResult result) {
        Intrinsics.checkParameterIsNotNull(result, "result");

        FacebookLogin.companion.login(
                provider.loginActivity,
                kotlin.collections.CollectionsKt.arrayListOf(new String[]{}),
                LoginActivity.fbUserInfoCallbackOf(provider.loginActivity)
        );
    }

    @Override
    public void onError(final FacebookException error) {
        provider.loginActivity.dismissLoading();
        BaseActivity $this$apply = provider.loginActivity;
        // A null error makes throwNpe raise NullPointerException after the loading indicator has
        // already been dismissed.
        if (error == null) {
            Intrinsics.throwNpe();
        }
        $this$apply.showToast(error.getMessage());

        Logger.logThrowable(error);
        // Only an authorization failure also logs out of FacebookLogin; other errors end with the
        // toast and the log entry.
        if (error instanceof com.facebook.FacebookAuthorizationException) {
            FacebookLogin.companion.logOut();
        }
    }

    @Override
    public void onCancel() {
        provider.loginActivity.dismissLoading();
    }
}
