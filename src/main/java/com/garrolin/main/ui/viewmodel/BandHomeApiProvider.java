/*
 * Zero-argument Kotlin function that obtains a BandHomeApi from RetrofitManager's shared instance
 * whenever it is invoked.
 */
package com.garrolin.main.ui.viewmodel;

import app.network2.RetrofitManager;
import app.network.BandHomeApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BandHomeApiProvider extends Lambda<BandHomeApi> implements Function0<BandHomeApi> {
    public static final BandHomeApiProvider instance = new BandHomeApiProvider();

    BandHomeApiProvider() {
        // The arity 0 given to Lambda matches the no-argument invoke of Function0.
        super(0);
    }

    @Override
    public final BandHomeApi invoke() {
        return RetrofitManager.INSTANCE.create(BandHomeApi.class);
    }
}
