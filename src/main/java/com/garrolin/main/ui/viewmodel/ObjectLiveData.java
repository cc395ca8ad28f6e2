/*
 * Hands out a new, empty MutableLiveData of Object on each invoke, as a stateless zero-argument
 * Kotlin function.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ObjectLiveData extends Lambda<MutableLiveData<Object>> implements Function0<MutableLiveData<Object>> {
    /**
     * One instance is shared, since the class has no fields.
     */
    public static final ObjectLiveData instance = new ObjectLiveData();

    ObjectLiveData() {
        super(0);
    }

    @Override
    public final MutableLiveData<Object> invoke() {
        return new MutableLiveData();
    }
}
