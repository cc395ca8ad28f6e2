/*
 * A zero-argument function whose invoke returns a new, empty RespLiveData of a SearchMusicBean
 * list. SearchViewModel passes INSTANCE to lazy for its music-results holder, created only when
 * first read.
 */
package com.garrolin.main.ui.viewmodel;

import com.garrolin.base_common.common.RespLiveData;
import com.garrolin.main.bean.SearchMusicBean;

import java.util.List;

final class SearchMusicLiveFactory extends kotlin.jvm.internal.Lambda<RespLiveData<List<? extends SearchMusicBean>>>
        implements kotlin.jvm.functions.Function0<RespLiveData<List<? extends SearchMusicBean>>> {
    public static final SearchMusicLiveFactory INSTANCE = new SearchMusicLiveFactory();

    SearchMusicLiveFactory() {
        super(0);
    }

    @Override
    public final RespLiveData<List<? extends SearchMusicBean>> invoke() {
        return new RespLiveData<>();
    }
}
