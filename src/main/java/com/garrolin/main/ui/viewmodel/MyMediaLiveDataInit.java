/*
 * A stateless Function0 that returns a new MutableLiveData for MyMediaBean on each invoke. There
 * is no initial value, so observers receive nothing until a value is set.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.main.bean.MyMediaBean;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MyMediaLiveDataInit extends Lambda<MutableLiveData<MyMediaBean>> implements Function0<MutableLiveData<MyMediaBean>> {
    public static final MyMediaLiveDataInit INSTANCE = new MyMediaLiveDataInit();

    @Override
    @NotNull
    public final MutableLiveData<MyMediaBean> invoke() {
        return new MutableLiveData<MyMediaBean>();
    }

    MyMediaLiveDataInit() {
        super(0);
    }

}
