/*
 * Factory that returns a new, empty paged live data holder for product lists on each invoke; the
 * shared INSTANCE keeps no state of its own, so one object can serve every caller.
 */
package com.garrolin.main.ui.band;

import com.garrolin.base_common.common.RespPageLiveData;
import com.garrolin.main.bean.ProduceBean;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProducePageLiveDataProvider extends Lambda<RespPageLiveData<List<? extends ProduceBean>>> implements Function0<RespPageLiveData<List<? extends ProduceBean>>> {
    ProducePageLiveDataProvider() {
        super(0);
    }

    @Override
    public final RespPageLiveData<List<? extends ProduceBean>> invoke() {
        return new RespPageLiveData<>();
    }

    public static final ProducePageLiveDataProvider INSTANCE = new ProducePageLiveDataProvider();
}
