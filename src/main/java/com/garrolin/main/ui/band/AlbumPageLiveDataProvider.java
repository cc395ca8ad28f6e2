/*
 * Factory that returns a new, empty paged live data holder for album lists on each invoke; the
 * shared INSTANCE keeps no state, so one object serves every caller.
 */
package com.garrolin.main.ui.band;

import com.garrolin.base_common.common.RespPageLiveData;
import com.garrolin.main.bean.AlbumBean;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AlbumPageLiveDataProvider extends Lambda<RespPageLiveData<List<? extends AlbumBean>>> implements Function0<RespPageLiveData<List<? extends AlbumBean>>> {
    AlbumPageLiveDataProvider() {
        super(0);
    }

    @Override
    public final RespPageLiveData<List<? extends AlbumBean>> invoke() {
        return new RespPageLiveData<>();
    }

    public static final AlbumPageLiveDataProvider INSTANCE = new AlbumPageLiveDataProvider();
}
