package com.garrolin.main.ui.user;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.garrolin.base_common.bean.ReqResultBean;

import kotlin.Unit;

final class LogoutObserver<T> implements Observer<ReqResultBean<Unit>> {
    final UserSettingActivity activity;

    LogoutObserver(UserSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Loading always ends. On success the bottom dialog, if any, is cancelled; a failure leaves it
     * open.
     */
    @Override
    public final void onChanged(ReqResultBean<Unit> reqResultBean) {
        this.activity.dismissLoading();
        if (reqResultBean.isSuccess()) {
            Dialog bottomDialog = UserSettingActivity.getBottomDialog(this.activity);
            if (bottomDialog != null) {
                bottomDialog.cancel();
            }
        }
    }
}
