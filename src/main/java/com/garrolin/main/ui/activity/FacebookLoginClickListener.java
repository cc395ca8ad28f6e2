/*
 * On click, starts a Facebook login for the held LoginActivity. It first registers the activity's
 * login result callback with the activity's callback manager, then calls login with an empty
 * permission list and the activity's user-info callback.
 */
package com.garrolin.main.ui.activity;

import android.view.View;

import app.facebook.login.FacebookLogin;

final class FacebookLoginClickListener implements View.OnClickListener {
    final /* synthetic */ LoginActivity activity;

    FacebookLoginClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FacebookLogin.companion.registerCallback(LoginActivity.callbackManagerOf(this.activity), LoginActivity.fbCallbackOf(this.activity));
        FacebookLogin.companion.login(this.activity, kotlin.collections.CollectionsKt.arrayListOf(new String[0]), LoginActivity.fbUserInfoCallbackOf(this.activity));
    }
}
