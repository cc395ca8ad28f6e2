/*
 * Forwards every user info update, null included, to UserSettingActivity.onUserInfoChanged
 * together with the activity it was built for.
 */
package com.garrolin.main.ui.user;

import androidx.lifecycle.Observer;

import com.garrolin.main.user.UserInfoBean;

final class UserInfoObserver<T> implements Observer<UserInfoBean> {
    final UserSettingActivity activity;

    UserInfoObserver(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(UserInfoBean userInfoBean) {
        UserSettingActivity.onUserInfoChanged(activity, userInfoBean);
    }
}
