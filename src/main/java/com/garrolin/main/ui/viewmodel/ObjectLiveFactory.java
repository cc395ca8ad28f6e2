/*
 * A zero-argument function returning a new, empty MutableLiveData<Object> on every invoke. The
 * shared INSTANCE holds no state, so reusing it across lazy delegates is harmless.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

final class ObjectLiveFactory extends kotlin.jvm.internal.Lambda<MutableLiveData<Object>> implements kotlin.jvm.functions.Function0<MutableLiveData<Object>> {
    public static final ObjectLiveFactory INSTANCE = new ObjectLiveFactory();

    ObjectLiveFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Object> invoke() {
        return new MutableLiveData<>();
    }
}
