/*
 * Hands out a fresh MutableLiveData for Unit-typed ReqResultBean results each time it is invoked,
 * as a zero-argument Kotlin function.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnitResultState extends Lambda<MutableLiveData<ReqResultBean<Unit>>>
        implements Function0<MutableLiveData<ReqResultBean<Unit>>> {
    public static final UnitResultState instance = new UnitResultState();

    UnitResultState() {
        super(0);
    }

    @Override
    public final MutableLiveData<ReqResultBean<Unit>> invoke() {
        // getValue is null until a result is set, and each call returns a new holder.
        return new MutableLiveData();
    }
}
