/*
 * Starts a WeChat login from LoginActivity. When WxGlobalManager reports the app installed, it
 * sends a WxAuthRequest carrying a state string. Otherwise it shows the install tip toast.
 */
package com.garrolin.main.ui.activity;

import android.view.View;

import app.res.ids.StringResources;
import app.social.wechat.sdk.manager.WxGlobalManager;
import app.wechat.sdk.auth.request.WxAuthRequest;

final class WechatLoginClickListener implements View.OnClickListener {
    final /* synthetic */ LoginActivity activity;

    WechatLoginClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WxGlobalManager wxManager = WxGlobalManager.getInstance();
        // The install check comes first, so a request is sent only when the app is present.
        if (wxManager.isWechatInstalled()) {
            // The request state is derived from the current time
            WxAuthRequest.send(kotlin.random.RandomKt.Random(System.currentTimeMillis()).toString());
            // Returning here keeps the install tip from showing after a request has been sent.
            return;
        }
        LoginActivity loginActivity = this.activity;
        loginActivity.showToast(loginActivity.getString(StringResources.main_tip_install_wechat));
    }
}
