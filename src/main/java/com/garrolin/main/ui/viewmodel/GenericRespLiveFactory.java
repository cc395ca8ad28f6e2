/*
 * A zero-argument function whose invoke returns a new, empty RespLiveData<Object>. PayViewModel
 * passes INSTANCE to lazy to create its buyAlbumProduce holder on first read.
 */
package com.garrolin.main.ui.viewmodel;

import com.garrolin.base_common.common.RespLiveData;

final class GenericRespLiveFactory extends kotlin.jvm.internal.Lambda<RespLiveData<Object>> implements kotlin.jvm.functions.Function0<RespLiveData<Object>> {
    public static final GenericRespLiveFactory INSTANCE = new GenericRespLiveFactory();

    GenericRespLiveFactory() {
        super(0);
    }

    @Override
    public final RespLiveData<Object> invoke() {
        return new RespLiveData<>();
    }
}
