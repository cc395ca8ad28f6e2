/*
 * A stateless factory that returns a new, empty MutableLiveData<Integer> on every invoke. Each
 * lazy built from INSTANCE therefore gets its own holder, even though the factory object is
 * shared.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 描述：IntegerLiveDataInit 是一个 Lambda 表达式初始化类，
//     用于创建和返回一个 MutableLiveData<Integer>类型的实例。
//     这个类实现了 Kotlin 的 Function0 接口，并重写了 invoke 方法。
final class IntegerLiveDataInit extends Lambda<MutableLiveData<Integer>> implements Function0<MutableLiveData<Integer>> {
    public static final IntegerLiveDataInit INSTANCE = new IntegerLiveDataInit();

    @Override
    @NotNull
    public final MutableLiveData<Integer> invoke() {
        return new MutableLiveData<Integer>();
    }

    IntegerLiveDataInit() {
        super(0);
    }
}
