/*
 * A stateless Function0 that returns a new, empty holder for a request result wrapping a single
 * MusicInfoBean. No initial value is set, so getValue returns null until something is stored.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.MusicInfoBean;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MusicInfoResultLiveDataInit extends Lambda<MutableLiveData<ReqResultBean<MusicInfoBean>>>
        implements Function0<MutableLiveData<ReqResultBean<MusicInfoBean>>> {
    public static final MusicInfoResultLiveDataInit INSTANCE = new MusicInfoResultLiveDataInit();

    @Override
    @NotNull
    public final MutableLiveData<ReqResultBean<MusicInfoBean>> invoke() {
        return new MutableLiveData<ReqResultBean<MusicInfoBean>>();
    }

    MusicInfoResultLiveDataInit() {
        super(0);
    }

}
