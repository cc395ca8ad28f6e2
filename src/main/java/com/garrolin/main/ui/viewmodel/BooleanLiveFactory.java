package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Each call returns a separate, unset MutableLiveData, so callers must keep it.
 */
final class BooleanLiveFactory extends d.f.b.k<MutableLiveData<Boolean>> implements d.f.a.a_2<MutableLiveData<Boolean>> {
    public static final BooleanLiveFactory INSTANCE = new BooleanLiveFactory();

    BooleanLiveFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }
}
