/*
 * Builds a new, empty holder on each invoke. Because ReqResultBean itself is not covariant, stored
 * values must be declared as ReqResultBean<List<? extends MusicInfoBean>>, and this holder type
 * and the exact-typed one cannot be assigned to each other.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.MusicInfoBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MusicInfoListWildcardResultLiveDataInit extends Lambda<MutableLiveData<ReqResultBean<List<? extends MusicInfoBean>>>>
        implements Function0<MutableLiveData<ReqResultBean<List<? extends MusicInfoBean>>>> {
    public static final MusicInfoListWildcardResultLiveDataInit INSTANCE = new MusicInfoListWildcardResultLiveDataInit();

    @Override
    @NotNull
    public final MutableLiveData<ReqResultBean<List<? extends MusicInfoBean>>> invoke() {
        return new MutableLiveData<ReqResultBean<List<? extends MusicInfoBean>>>();
    }

    MusicInfoListWildcardResultLiveDataInit() {
        super(0);
    }
}
