package com.garrolin.main.ui.user;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.garrolin.base_common.bean.ReqResultBean;

import kotlin.Unit;

final class UpdateUserInfoObserver<T> implements Observer<ReqResultBean<Unit>> {
    final UserSettingActivity activity;

    UpdateUserInfoObserver(UserSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Loading always ends. On success the nickname dialog, if any, is cancelled; a failure leaves it
     * open.
     */
    @Override
    public final void onChanged(ReqResultBean<Unit> reqResultBean) {
        this.activity.dismissLoading();
        if (reqResultBean.isSuccess()) {
            Dialog nicknameDialog = UserSettingActivity.getNicknameDialog(this.activity);
            if (nicknameDialog != null) {
                nicknameDialog.cancel();
            }
        }
    }
}
