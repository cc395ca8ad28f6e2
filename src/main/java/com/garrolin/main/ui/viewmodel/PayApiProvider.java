/*
 * A zero-argument function that returns RetrofitManager.INSTANCE.create(Apis.class). PayViewModel
 * passes INSTANCE to lazy, so the service is obtained once per view model, on first use.
 */
package com.garrolin.main.ui.viewmodel;

import com.garrolin.main.http.Apis;
import app.network2.RetrofitManager;

final class PayApiProvider extends kotlin.jvm.internal.Lambda<Apis> implements kotlin.jvm.functions.Function0<Apis> {
    public static final PayApiProvider INSTANCE = new PayApiProvider();

    PayApiProvider() {
        super(0);
    }

    @Override
    public final Apis invoke() {
        return RetrofitManager.INSTANCE.create(Apis.class);
    }
}
