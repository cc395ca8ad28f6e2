/*
 * Hands out a new, empty MutableLiveData<String> on each invoke; UserManager passes the single
 * instance to LazyKt.lazy, so the currency LiveData is built only on first access.
 */
package com.garrolin.main.user;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LiveDataFactory extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {
    public static final LiveDataFactory instance = new LiveDataFactory();

    LiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<String> invoke() {
        return new MutableLiveData<>();
    }

}
