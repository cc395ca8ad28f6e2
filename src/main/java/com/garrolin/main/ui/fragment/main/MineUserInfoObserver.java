/*
 * Forwards each user info update to the fragment's static showUserInfo, so the fragment renders
 * every new value as it arrives.
 */
package com.garrolin.main.ui.fragment.main;

import androidx.lifecycle.Observer;

import com.garrolin.main.user.UserInfoBean;

final class MineUserInfoObserver<T> implements Observer<UserInfoBean> {
    final MineFragment fragment;

    MineUserInfoObserver(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(UserInfoBean userInfoBean) {
        MineFragment.showUserInfo(fragment, userInfoBean);
    }
}
