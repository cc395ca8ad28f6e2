/*
 * A zero-argument function whose invoke returns a new, empty MutableLiveData<MyLoginResultBean>.
 * UserViewModel passes INSTANCE to lazy, so its login-result holder is created only on first
 * access.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.main.bean.MyLoginResultBean;

final class MyLoginResultLiveFactory extends kotlin.jvm.internal.Lambda<MutableLiveData<MyLoginResultBean>>
        implements kotlin.jvm.functions.Function0<MutableLiveData<MyLoginResultBean>> {
    public static final MyLoginResultLiveFactory INSTANCE = new MyLoginResultLiveFactory();

    MyLoginResultLiveFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<MyLoginResultBean> invoke() {
        return new MutableLiveData<>();
    }
}
