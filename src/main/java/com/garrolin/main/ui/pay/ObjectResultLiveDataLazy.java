/*
 * Kotlin lazy initializer that makes an empty MutableLiveData for object-typed request results.
 * The shared instance holds no state, so any number of delegates can use it, and each invoke
 * returns a new holder.
 */
package com.garrolin.main.ui.pay;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ObjectResultLiveDataLazy extends Lambda<MutableLiveData<ReqResultBean<Object>>> implements Function0<MutableLiveData<ReqResultBean<Object>>> {

    public static final ObjectResultLiveDataLazy instance = new ObjectResultLiveDataLazy();

    ObjectResultLiveDataLazy() {
        super(0);
    }

    @Override
    public final MutableLiveData<ReqResultBean<Object>> invoke() {
        return new MutableLiveData<>();
    }

}
