package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.main.bean.MyLoginResultBean;

/**
 * Returns a new MutableLiveData per call; UserViewModel's loginResultLiveData is built from it.
 */
final class MyLoginResultLiveFactory extends d.f.b.k<MutableLiveData<MyLoginResultBean>>
        implements d.f.a.a_2<MutableLiveData<MyLoginResultBean>> {
    public static final MyLoginResultLiveFactory INSTANCE = new MyLoginResultLiveFactory();

    MyLoginResultLiveFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<MyLoginResultBean> invoke() {
        return new MutableLiveData<>();
    }
}
