/*
 * Supplies a ShopApi by asking RetrofitManager to create one; the shared stateless instance serves
 * as a Kotlin lazy initializer, and each invoke makes a fresh create call.
 */
package com.garrolin.main.ui.pay;

import app.network2.RetrofitManager;
import app.network.ShopApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ApiServiceLazy extends Lambda<ShopApi> implements Function0<ShopApi> {

    public static final ApiServiceLazy instance = new ApiServiceLazy();

    ApiServiceLazy() {
        super(0);
    }

    @Override
    public final ShopApi invoke() {
        return RetrofitManager.INSTANCE.create(ShopApi.class);
    }

}
