/*
 * Factory that returns a Retrofit-created BandHomeApi on each invoke; the shared instance holds no
 * state, so it can back a lazy property that creates the service once.
 */
package com.garrolin.main.ui.band;

import app.network2.RetrofitManager;
import app.network.BandHomeApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BandApiProvider extends Lambda<BandHomeApi> implements Function0<BandHomeApi> {

    BandApiProvider() {
        super(0);
    }

    @Override
    public final BandHomeApi invoke() {
        return RetrofitManager.INSTANCE.create(BandHomeApi.class);
    }

    public static final BandApiProvider instance = new BandApiProvider();
}
