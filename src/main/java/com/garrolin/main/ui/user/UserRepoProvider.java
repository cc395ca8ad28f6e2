/*
 * Kotlin no-argument function kept as one shared instance. Each time it is invoked, it asks
 * RetrofitManager to create a ShopApi client.
 */
package com.garrolin.main.ui.user;

import app.network2.RetrofitManager;
import app.network.ShopApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserRepoProvider extends Lambda<ShopApi> implements Function0<ShopApi> {

    public static final UserRepoProvider INSTANCE = new UserRepoProvider();

    UserRepoProvider() {
        super(0);
    }

    @Override
    public final ShopApi invoke() {
        return RetrofitManager.INSTANCE.create(ShopApi.class);
    }
}
