/*
 * Supplies a fresh RespLiveData for a list of BoughtBean whenever invoked, through a zero-argument
 * Kotlin function object.
 */
package com.garrolin.main.ui.viewmodel;

import com.garrolin.base_common.common.RespLiveData;
import com.garrolin.main.bean.BoughtBean;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BoughtListLiveData extends Lambda<RespLiveData<List<BoughtBean>>>
        implements Function0<RespLiveData<List<BoughtBean>>> {
    /**
     * A single instance is enough because the class keeps no fields.
     */
    public static final BoughtListLiveData instance = new BoughtListLiveData();

    BoughtListLiveData() {
        super(0);
    }

    @Override
    public final RespLiveData<List<BoughtBean>> invoke() {
        return new RespLiveData();
    }
}
