/*
 * Zero-argument Kotlin function that returns a new MutableLiveData for ReqResultBean results of
 * Unit type whenever invoked.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnitResultTrigger extends Lambda<MutableLiveData<ReqResultBean<Unit>>>
        implements Function0<MutableLiveData<ReqResultBean<Unit>>> {
    /**
     * One stateless instance is shared.
     */
    public static final UnitResultTrigger instance = new UnitResultTrigger();

    UnitResultTrigger() {
        super(0);
    }

    @Override
    public final MutableLiveData<ReqResultBean<Unit>> invoke() {
        // Holders returned by separate calls are independent of one another.
        return new MutableLiveData();
    }
}
