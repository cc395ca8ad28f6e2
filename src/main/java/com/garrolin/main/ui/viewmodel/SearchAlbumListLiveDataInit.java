/*
 * A stateless Function0 that returns a new RespLiveData for a list of search results on each
 * invoke. One shared INSTANCE suffices because it holds no state, and the diamond takes its type
 * argument from the declared return type.
 */
package com.garrolin.main.ui.viewmodel;

import com.garrolin.base_common.common.RespLiveData;
import com.garrolin.main.bean.SearchAlbumBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SearchAlbumListLiveDataInit extends Lambda<RespLiveData<List<? extends SearchAlbumBean>>>
        implements Function0<RespLiveData<List<? extends SearchAlbumBean>>> {
    public static final SearchAlbumListLiveDataInit INSTANCE = new SearchAlbumListLiveDataInit();

    @Override
    @NotNull
    public final RespLiveData<List<? extends SearchAlbumBean>> invoke() {
        return new RespLiveData<>();
    }

    SearchAlbumListLiveDataInit() {
        super(0);
    }

}
