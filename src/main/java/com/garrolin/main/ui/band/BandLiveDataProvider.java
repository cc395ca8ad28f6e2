/*
 * Factory that hands out a new, empty live data holder for band details on each invoke; the
 * stateless INSTANCE can be shared by every caller that needs one.
 */
package com.garrolin.main.ui.band;

import com.garrolin.base_common.common.RespLiveData;
import com.garrolin.main.bean.BandBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BandLiveDataProvider extends Lambda<RespLiveData<BandBean>> implements Function0<RespLiveData<BandBean>> {
    BandLiveDataProvider() {
        super(0);
    }

    @Override
    public final RespLiveData<BandBean> invoke() {
        return new RespLiveData<>();
    }

    public static final BandLiveDataProvider INSTANCE = new BandLiveDataProvider();
}
