/*
 * Reacts to the outcome of a top-up request after hiding the loading indicator. On success it
 * shows a confirmation toast, asks UserManager to reload the user's info and closes the activity.
 * On failure it shows the server's message as a toast.
 */
package com.garrolin.main.ui.user;

import androidx.lifecycle.Observer;

import app.res.ids.StringResources;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.user.UserManager;

final class TopUpResultObserver<T> implements Observer<ReqResultBean<Object>> {
    final TopUpActivity activity;

    TopUpResultObserver(TopUpActivity topUpActivity) {
        this.activity = topUpActivity;
    }

    @Override
    public final void onChanged(ReqResultBean<Object> reqResultBean) {
        this.activity.dismissLoading();
        if (reqResultBean.isSuccess()) {
            TopUpActivity topUpActivity = this.activity;
            topUpActivity.showToast(topUpActivity.getString(StringResources.main_tip_top_up_success));
            // The reload's result is passed to UserInfoUpdateCallback, which does nothing with it,
            // so this screen does not wait for the reload.
            UserManager.instance.requestUserInfo(UserInfoUpdateCallback.instance);
            this.activity.finish();
            return;
        }
        this.activity.showToast(reqResultBean.getMessage());
    }
}
