/*
 * Zero-argument Kotlin function object whose invoke hands the work of building a ShopApi to
 * RetrofitManager.
 */
package com.garrolin.main.ui.viewmodel;

import app.network2.RetrofitManager;
import app.network.ShopApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShopApiSupplier extends Lambda<ShopApi> implements Function0<ShopApi> {
    public static final ShopApiSupplier instance = new ShopApiSupplier();

    ShopApiSupplier() {
        super(0);
    }

    @Override
    public final ShopApi invoke() {
        // Creation is repeated on each call, and this class keeps no copy of the result.
        return RetrofitManager.INSTANCE.create(ShopApi.class);
    }
}
