/*
 * Kotlin lazy initializer that makes an empty MutableLiveData for string-typed request results.
 * The shared instance holds no state, so several delegates can use it, and each invoke returns a
 * new holder.
 */
package com.garrolin.main.ui.pay;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StringResultLiveDataLazy extends Lambda<MutableLiveData<ReqResultBean<String>>> implements Function0<MutableLiveData<ReqResultBean<String>>> {

    public static final StringResultLiveDataLazy instance = new StringResultLiveDataLazy();

    StringResultLiveDataLazy() {
        super(0);
    }

    @Override
    public final MutableLiveData<ReqResultBean<String>> invoke() {
        return new MutableLiveData<>();
    }

}
