/*
 * Kotlin lazy initializer that makes an empty MutableLiveData for PayPal parameters. The shared
 * instance holds no state, so several delegates can use it, and each invoke returns a new holder.
 */
package com.garrolin.main.ui.pay;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.main.bean.PayPalParamsBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PayPalParamsLiveDataLazy extends Lambda<MutableLiveData<PayPalParamsBean>> implements Function0<MutableLiveData<PayPalParamsBean>> {

    public static final PayPalParamsLiveDataLazy instance = new PayPalParamsLiveDataLazy();

    PayPalParamsLiveDataLazy() {
        super(0);
    }

    @Override
    public final MutableLiveData<PayPalParamsBean> invoke() {
        return new MutableLiveData<>();
    }

}
