/*
 * A stateless factory that returns a fresh MutableLiveData for a request result wrapping a list of
 * PlayListBean. Nothing is stored at creation, so getValue returns null until a result is set or
 * posted.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.PlayListBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlayListResultLiveDataInit extends Lambda<MutableLiveData<ReqResultBean<List<PlayListBean>>>>
        implements Function0<MutableLiveData<ReqResultBean<List<PlayListBean>>>> {
    public static final PlayListResultLiveDataInit INSTANCE = new PlayListResultLiveDataInit();

    @Override
    @NotNull
    public final MutableLiveData<ReqResultBean<List<PlayListBean>>> invoke() {
        return new MutableLiveData<ReqResultBean<List<PlayListBean>>>();
    }

    PlayListResultLiveDataInit() {
        super(0);
    }
}
