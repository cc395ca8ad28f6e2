/*
 * A Function0 that asks RetrofitManager for an Apis service on each invoke. MusicViewModel wraps
 * INSTANCE in a lazy, so it runs at most once per view model.
 */
package com.garrolin.main.ui.viewmodel;

import com.garrolin.main.http.Apis;
import app.network2.RetrofitManager;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MusicApisInit extends Lambda<Apis> implements Function0<Apis> {
    public static final MusicApisInit INSTANCE = new MusicApisInit();

    @Override
    @NotNull
    public final Apis invoke() {
        return RetrofitManager.INSTANCE.create(Apis.class);
    }

    MusicApisInit() {
        super(0);
    }

}
