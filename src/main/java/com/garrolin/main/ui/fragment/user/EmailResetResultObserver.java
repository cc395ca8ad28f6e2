/*
 * Observes getResetPwd2 for the reset screen and dismisses loading on every result. On success it
 * shows a toast and pops the fragment through its support delegate. On failure it shows the
 * result's own message.
 */
package com.garrolin.main.ui.fragment.user;

import androidx.lifecycle.Observer;

import app.res.ids.StringResources;

import com.garrolin.base_common.bean.ReqResultBean;

import kotlin.Unit;

final class EmailResetResultObserver<T> implements Observer<ReqResultBean<Unit>> {
    final EmailResetPsdFragment fragment;

    EmailResetResultObserver(EmailResetPsdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ReqResultBean<Unit> it) {
        fragment.dismissLoading();
        if (it.isSuccess()) {
            fragment.showToast(fragment.getString(StringResources.main_tip_reset_pwd_success));
            fragment.getSupportDelegate().pop();
        } else {
            fragment.showToast(it.getMessage());
        }
    }
}
