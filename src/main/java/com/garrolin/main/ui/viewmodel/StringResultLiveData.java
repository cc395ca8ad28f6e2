/*
 * Supplies a new MutableLiveData for ReqResultBean results carrying a String on each invoke, as a
 * stateless zero-argument Kotlin function.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StringResultLiveData extends Lambda<MutableLiveData<ReqResultBean<String>>>
        implements Function0<MutableLiveData<ReqResultBean<String>>> {
    public static final StringResultLiveData instance = new StringResultLiveData();

    StringResultLiveData() {
        super(0);
    }

    @Override
    public final MutableLiveData<ReqResultBean<String>> invoke() {
        // The holder starts empty, so getValue returns null until a result is set.
        return new MutableLiveData();
    }
}
