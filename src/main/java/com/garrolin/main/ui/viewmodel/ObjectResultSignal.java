/*
 * Produces a new MutableLiveData for ReqResultBean results with an Object payload whenever
 * invoked, through one shared stateless instance.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ObjectResultSignal extends Lambda<MutableLiveData<ReqResultBean<Object>>>
        implements Function0<MutableLiveData<ReqResultBean<Object>>> {
    public static final ObjectResultSignal instance = new ObjectResultSignal();

    ObjectResultSignal() {
        // The arity 0 matches the no-argument invoke required by Function0.
        super(0);
    }

    @Override
    public final MutableLiveData<ReqResultBean<Object>> invoke() {
        return new MutableLiveData();
    }
}
