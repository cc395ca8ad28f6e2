/*
 * Handles the result of saving a currency. The loading dialog is dismissed for every result, and
 * the screen closes only when isSuccess is true, so a failed save keeps the user on the page.
 */
package com.garrolin.main.ui.user;

import androidx.lifecycle.Observer;

import com.garrolin.base_common.bean.ReqResultBean;

import kotlin.Unit;

final class CurrencySaveObserver<T> implements Observer<ReqResultBean<Unit>> {
    final UserCurrencySettingActivity activity;

    CurrencySaveObserver(UserCurrencySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(ReqResultBean<Unit> reqResultBean) {
        this.activity.dismissLoading();
        if (reqResultBean.isSuccess()) {
            this.activity.finish();
        }
    }
}
