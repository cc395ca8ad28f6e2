/*
 * Each invoke returns a separate empty holder, so the single stateless INSTANCE can be the factory
 * for any number of lazies without them sharing state.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.main.bean.PlayListBean;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 描述：PlayListLiveDataInit  用于初始化 MutableLiveData<PlayListBean> 类型
final class PlayListLiveDataInit extends Lambda<MutableLiveData<PlayListBean>> implements Function0<MutableLiveData<PlayListBean>> {
    public static final PlayListLiveDataInit INSTANCE = new PlayListLiveDataInit();

    @Override
    @NotNull
    public final MutableLiveData<PlayListBean> invoke() {
        return new MutableLiveData<PlayListBean>();
    }

    PlayListLiveDataInit() {
        super(0);
    }
}
