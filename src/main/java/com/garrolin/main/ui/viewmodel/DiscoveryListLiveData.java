/*
 * Zero-argument Kotlin function that returns a new RespLiveData typed for a list of DiscoveryBean
 * each time it runs.
 */
package com.garrolin.main.ui.viewmodel;

import com.garrolin.base_common.common.RespLiveData;
import com.garrolin.main.bean.DiscoveryBean;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DiscoveryListLiveData extends Lambda<RespLiveData<List<DiscoveryBean>>> implements Function0<RespLiveData<List<DiscoveryBean>>> {
    public static final DiscoveryListLiveData instance = new DiscoveryListLiveData();

    DiscoveryListLiveData() {
        super(0);
    }

    @Override
    public final RespLiveData<List<DiscoveryBean>> invoke() {
        // A new object is made per call, so two invokes give two independent holders.
        return new RespLiveData();
    }
}
