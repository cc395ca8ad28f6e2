/*
 * Zero-argument Kotlin function returning a new MutableLiveData for ReqResultBean results with a
 * Unit payload, which carries no data of its own.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnitResultEvent extends Lambda<MutableLiveData<ReqResultBean<Unit>>>
        implements Function0<MutableLiveData<ReqResultBean<Unit>>> {
    public static final UnitResultEvent instance = new UnitResultEvent();

    UnitResultEvent() {
        super(0);
    }

    @Override
    public final MutableLiveData<ReqResultBean<Unit>> invoke() {
        // Each invoke gives a separate, initially empty holder.
        return new MutableLiveData();
    }
}
