/*
 * Zero-argument Kotlin function that obtains a UserApi from RetrofitManager.INSTANCE on each
 * invoke, and its shared instance holds no state.
 */
package com.garrolin.main.ui.viewmodel;

import app.network2.RetrofitManager;
import app.network.UserApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserApiProvider extends Lambda<UserApi> implements Function0<UserApi> {
    public static final UserApiProvider instance = new UserApiProvider();

    UserApiProvider() {
        // The arity 0 matches Function0.
        super(0);
    }

    @Override
    public final UserApi invoke() {
        return RetrofitManager.INSTANCE.create(UserApi.class);
    }
}
