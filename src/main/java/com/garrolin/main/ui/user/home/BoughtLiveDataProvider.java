/*
 * Supplies a new, empty MutableLiveData for bought items each time it is invoked.
 */
package com.garrolin.main.ui.user.home;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.main.bean.BoughtBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BoughtLiveDataProvider extends Lambda<MutableLiveData<BoughtBean>> implements Function0<MutableLiveData<BoughtBean>> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final BoughtLiveDataProvider INSTANCE = new BoughtLiveDataProvider();

    BoughtLiveDataProvider() {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
    }

    @Override
    public final MutableLiveData<BoughtBean> invoke() {
        // Each call returns a separate holder with no value set, so observers get nothing until a
        // value is posted.
        return new MutableLiveData();
    }
}
