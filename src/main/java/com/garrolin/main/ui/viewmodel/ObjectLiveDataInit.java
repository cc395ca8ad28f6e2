/*
 * Makes a new, empty MutableLiveData<Object> on each invoke. The Object type lets any value be
 * stored, including the Unit that is used elsewhere as a bare signal.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ObjectLiveDataInit extends Lambda<MutableLiveData<Object>> implements Function0<MutableLiveData<Object>> {
    public static final ObjectLiveDataInit INSTANCE = new ObjectLiveDataInit();

    @Override
    @NotNull
    public final MutableLiveData<Object> invoke() {
        return new MutableLiveData<>();
    }

    ObjectLiveDataInit() {
        super(0);
    }
}
