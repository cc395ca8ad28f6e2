/*
 * A zero-argument function whose invoke returns RetrofitManager.INSTANCE.create(Apis.class), the
 * same service type as PayApiProvider. It is stateless, so INSTANCE can be shared.
 */
package com.garrolin.main.ui.viewmodel;

import com.garrolin.main.http.Apis;
import app.network2.RetrofitManager;

final class PayApiSupplier extends kotlin.jvm.internal.Lambda<Apis> implements kotlin.jvm.functions.Function0<Apis> {
    public static final PayApiSupplier INSTANCE = new PayApiSupplier();

    PayApiSupplier() {
        super(0);
    }

    @Override
    public final Apis invoke() {
        return RetrofitManager.INSTANCE.create(Apis.class);
    }
}
