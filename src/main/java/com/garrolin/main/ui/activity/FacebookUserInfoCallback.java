/*
 * Receives the result of fetching a Facebook user's profile for the LoginActivity that its factory
 * holds. On success it copies id, name, email and avatar into a login request, shows the loading
 * dialog and hands the request to the activity's view model. On failure it shows a login-failed
 * toast and dismisses loading.
 */
package com.garrolin.main.ui.activity;

import com.garrolin.main.bean.FbLoginReqBean;
import com.pakhung.facebook.bean.FacebookUserInfoBean;

import app.res.ids.StringResources;
import app.facebook.callback.UserInfoCallback;

public final class FacebookUserInfoCallback implements UserInfoCallback {
    final /* synthetic */ FacebookUserInfoCallbackFactory factory;

    FacebookUserInfoCallback(FacebookUserInfoCallbackFactory factory) {
        this.factory = factory;
    }

    @Override // app.facebook.callback.UserInfoCallback
    public void onSuccess(FacebookUserInfoBean facebookUserInfoBean) {
        FbLoginReqBean fbLoginReqBean = new FbLoginReqBean(facebookUserInfoBean.getId(), facebookUserInfoBean.getName(), facebookUserInfoBean.getEmail(), facebookUserInfoBean.getAvatar());
        this.factory.activity.showLoadingDialog();
        LoginActivity.viewModelOf(this.factory.activity).loginWithFacebook(fbLoginReqBean);
    }

    @Override // app.facebook.callback.UserInfoCallback
    public void onFailure() {
        LoginActivity loginActivity = this.factory.activity;
        loginActivity.showToast(loginActivity.getString(StringResources.main_login_failed));
        this.factory.activity.dismissLoading();
    }
}
