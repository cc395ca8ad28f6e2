/*
 * Zero-argument Kotlin function returning a new MutableLiveData of Boolean on each call.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BooleanLiveData extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {
    public static final BooleanLiveData instance = new BooleanLiveData();

    BooleanLiveData() {
        super(0);
    }

    @Override
    public final MutableLiveData<Boolean> invoke() {
        // There is no initial value, so a reader sees null rather than false until something is
        // set.
        return new MutableLiveData();
    }
}
