/*
 * Keeps the currency list in step with user info: each non-null update selects the bean's currency
 * in the activity's adapter.
 */
package com.garrolin.main.ui.user;

import androidx.lifecycle.Observer;

import com.garrolin.main.user.UserInfoBean;

final class CurrencyChangeObserver<T> implements Observer<UserInfoBean> {
    final UserCurrencySettingActivity activity;

    CurrencyChangeObserver(UserCurrencySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(UserInfoBean userInfoBean) {
        // Null updates are skipped, so the current selection stays as it was.
        if (userInfoBean != null) {
            UserCurrencySettingActivity.getAdapter(activity).selectItem(userInfoBean.getCurrency());
        }
    }
}
