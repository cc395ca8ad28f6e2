/*
 * Zero-argument Kotlin function returning a new MutableLiveData for ReqResultBean results of
 * Integer type.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IntegerResultLiveData extends Lambda<MutableLiveData<ReqResultBean<Integer>>>
        implements Function0<MutableLiveData<ReqResultBean<Integer>>> {
    public static final IntegerResultLiveData instance = new IntegerResultLiveData();

    IntegerResultLiveData() {
        super(0);
    }

    @Override
    public final MutableLiveData<ReqResultBean<Integer>> invoke() {
        // There is no initial value, so observers receive nothing until the first result is set or
        // posted.
        return new MutableLiveData();
    }
}
