/*
 * Zero-argument Kotlin function that returns a new, empty MutableLiveData typed for the params
 * bean imported above on each call.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.main.bean.PayPalParamsBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PayPalParamsLiveData extends Lambda<MutableLiveData<PayPalParamsBean>>
        implements Function0<MutableLiveData<PayPalParamsBean>> {
    public static final PayPalParamsLiveData instance = new PayPalParamsLiveData();

    PayPalParamsLiveData() {
        super(0);
    }

    @Override
    public final MutableLiveData<PayPalParamsBean> invoke() {
        // The holder starts with no value, so getValue is null until parameters are set.
        return new MutableLiveData();
    }
}
