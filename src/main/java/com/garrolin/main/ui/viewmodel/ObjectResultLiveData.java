/*
 * Zero-argument Kotlin function that creates a fresh MutableLiveData for ReqResultBean results
 * with an Object payload.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ObjectResultLiveData extends Lambda<MutableLiveData<ReqResultBean<Object>>>
        implements Function0<MutableLiveData<ReqResultBean<Object>>> {
    public static final ObjectResultLiveData instance = new ObjectResultLiveData();

    ObjectResultLiveData() {
        super(0);
    }

    @Override
    public final MutableLiveData<ReqResultBean<Object>> invoke() {
        // Each call yields a separate holder, and getValue on it is null until a result is set.
        return new MutableLiveData();
    }
}
