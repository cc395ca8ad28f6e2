/*
 * A zero-argument function whose invoke returns a new, empty RespLiveData of a SearchBandBean
 * list. SearchViewModel passes INSTANCE to lazy for its band-results holder, so the holder appears
 * on first read.
 */
package com.garrolin.main.ui.viewmodel;

import com.garrolin.base_common.common.RespLiveData;
import com.garrolin.main.bean.SearchBandBean;

import java.util.List;

final class SearchBandLiveFactory extends kotlin.jvm.internal.Lambda<RespLiveData<List<? extends SearchBandBean>>>
        implements kotlin.jvm.functions.Function0<RespLiveData<List<? extends SearchBandBean>>> {
    public static final SearchBandLiveFactory INSTANCE = new SearchBandLiveFactory();

    SearchBandLiveFactory() {
        super(0);
    }

    @Override
    public final RespLiveData<List<? extends SearchBandBean>> invoke() {
        return new RespLiveData<>();
    }
}
