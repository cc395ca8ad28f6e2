/*
 * Supplies a new, empty MutableLiveData for user info each time it is invoked.
 */
package com.garrolin.main.ui.user.home;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.main.user.UserInfoBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserInfoLiveDataProvider extends Lambda<MutableLiveData<UserInfoBean>> implements Function0<MutableLiveData<UserInfoBean>> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final UserInfoLiveDataProvider INSTANCE = new UserInfoLiveDataProvider();

    UserInfoLiveDataProvider() {
        super(0);
    }

    @Override
    public final MutableLiveData<UserInfoBean> invoke() {
        // Each call returns a separate holder with no value, so nothing reaches observers until a
        // value is posted.
        return new MutableLiveData();
    }
}
