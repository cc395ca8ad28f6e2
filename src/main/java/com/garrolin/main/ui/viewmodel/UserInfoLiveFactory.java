/*
 * A zero-argument function whose invoke returns a new, empty MutableLiveData holding a
 * ReqResultBean of UserInfoBean. UserViewModel passes INSTANCE to lazy for its getUserInfo
 * delegate, so that holder exists only once read.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.user.UserInfoBean;

final class UserInfoLiveFactory extends kotlin.jvm.internal.Lambda<MutableLiveData<ReqResultBean<UserInfoBean>>>
        implements kotlin.jvm.functions.Function0<MutableLiveData<ReqResultBean<UserInfoBean>>> {
    public static final UserInfoLiveFactory INSTANCE = new UserInfoLiveFactory();

    UserInfoLiveFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<ReqResultBean<UserInfoBean>> invoke() {
        return new MutableLiveData<>();
    }
}
