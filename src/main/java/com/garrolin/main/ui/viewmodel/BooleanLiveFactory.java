/*
 * A zero-argument function object whose invoke returns a new, empty MutableLiveData<Boolean> on
 * every call; its single INSTANCE can serve as a Kotlin lazy initializer.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

final class BooleanLiveFactory extends kotlin.jvm.internal.Lambda<MutableLiveData<Boolean>> implements kotlin.jvm.functions.Function0<MutableLiveData<Boolean>> {
    public static final BooleanLiveFactory INSTANCE = new BooleanLiveFactory();

    BooleanLiveFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }
}
