/*
 * Supplies a new, empty RespLiveData for AlbumDetailBean each time it is invoked, as a
 * zero-argument Kotlin function object.
 */
package com.garrolin.main.ui.viewmodel;

import com.garrolin.base_common.common.RespLiveData;
import com.garrolin.main.bean.AlbumDetailBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AlbumDetailRespFactory extends Lambda<RespLiveData<AlbumDetailBean>> implements Function0<RespLiveData<AlbumDetailBean>> {
    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final AlbumDetailRespFactory instance = new AlbumDetailRespFactory();

    AlbumDetailRespFactory() {
        super(0);
    }

    @Override
    public final RespLiveData<AlbumDetailBean> invoke() {
        return new RespLiveData();
    }
}
