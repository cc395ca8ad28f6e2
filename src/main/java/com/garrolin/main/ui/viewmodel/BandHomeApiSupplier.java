/*
 * Zero-argument Kotlin function object whose invoke asks RetrofitManager.INSTANCE to create a
 * BandHomeApi.
 */
package com.garrolin.main.ui.viewmodel;

import app.network2.RetrofitManager;
import app.network.BandHomeApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BandHomeApiSupplier extends Lambda<BandHomeApi> implements Function0<BandHomeApi> {
    public static final BandHomeApiSupplier instance = new BandHomeApiSupplier();

    BandHomeApiSupplier() {
        super(0);
    }

    @Override
    public final BandHomeApi invoke() {
        // Each call goes back to RetrofitManager, and this class keeps no copy of the returned API
        // object.
        return RetrofitManager.INSTANCE.create(BandHomeApi.class);
    }
}
