/*
 * Zero-argument Kotlin function that asks RetrofitManager.INSTANCE to create a ShopApi each time
 * it is invoked.
 */
package com.garrolin.main.ui.viewmodel;

import app.network2.RetrofitManager;
import app.network.ShopApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShopApiCreator extends Lambda<ShopApi> implements Function0<ShopApi> {
    /**
     * This instance is shared and holds no state.
     */
    public static final ShopApiCreator instance = new ShopApiCreator();

    ShopApiCreator() {
        super(0);
    }

    @Override
    public final ShopApi invoke() {
        return RetrofitManager.INSTANCE.create(ShopApi.class);
    }
}
