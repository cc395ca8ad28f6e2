/*
 * Each invoke creates a separate empty holder, so lazies built from the shared INSTANCE never
 * share results. The list element type is exactly MusicInfoBean, so a ReqResultBean declared over
 * a subtype list cannot be stored.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.MusicInfoBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 描述：MusicInfoListResultLiveDataInit 是一個實現 Function0 接口的類，
//     用於初始化 MutableLiveData<ReqResultBean<List<MusicInfoBean>>> 實例。
final class MusicInfoListResultLiveDataInit extends Lambda<MutableLiveData<ReqResultBean<List<MusicInfoBean>>>>
        implements Function0<MutableLiveData<ReqResultBean<List<MusicInfoBean>>>> {
    public static final MusicInfoListResultLiveDataInit INSTANCE = new MusicInfoListResultLiveDataInit();

    @Override
    @NotNull
    public final MutableLiveData<ReqResultBean<List<MusicInfoBean>>> invoke() {
        return new MutableLiveData<ReqResultBean<List<MusicInfoBean>>>();
    }


    MusicInfoListResultLiveDataInit() {
        super(0);
    }
}
