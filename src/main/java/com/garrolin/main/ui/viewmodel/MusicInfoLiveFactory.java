/*
 * A zero-argument function whose invoke returns a new, empty MutableLiveData<MusicInfoBean> on
 * each call. The static INSTANCE is stateless, so one shared object can serve as a lazy
 * initializer anywhere.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.main.bean.MusicInfoBean;

final class MusicInfoLiveFactory extends kotlin.jvm.internal.Lambda<MutableLiveData<MusicInfoBean>> implements kotlin.jvm.functions.Function0<MutableLiveData<MusicInfoBean>> {
    public static final MusicInfoLiveFactory INSTANCE = new MusicInfoLiveFactory();

    MusicInfoLiveFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<MusicInfoBean> invoke() {
        return new MutableLiveData<>();
    }
}
