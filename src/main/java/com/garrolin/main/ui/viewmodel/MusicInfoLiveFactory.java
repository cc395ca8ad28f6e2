package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.main.bean.MusicInfoBean;

/**
 * Each call returns a separate MutableLiveData with no value until one is posted.
 */
final class MusicInfoLiveFactory extends d.f.b.k<MutableLiveData<MusicInfoBean>> implements d.f.a.a_2<MutableLiveData<MusicInfoBean>> {
    public static final MusicInfoLiveFactory INSTANCE = new MusicInfoLiveFactory();

    MusicInfoLiveFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<MusicInfoBean> invoke() {
        return new MutableLiveData<>();
    }
}
