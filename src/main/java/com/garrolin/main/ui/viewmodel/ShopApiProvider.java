/*
 * Obtains a ShopApi from RetrofitManager's shared instance on every invoke, wrapped as a
 * zero-argument Kotlin function.
 */
package com.garrolin.main.ui.viewmodel;

import app.network2.RetrofitManager;
import app.network.ShopApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShopApiProvider extends Lambda<ShopApi> implements Function0<ShopApi> {
    public static final ShopApiProvider instance = new ShopApiProvider();

    ShopApiProvider() {
        // The arity 0 matches Function0.
        super(0);
    }

    @Override
    public final ShopApi invoke() {
        return RetrofitManager.INSTANCE.create(ShopApi.class);
    }
}
