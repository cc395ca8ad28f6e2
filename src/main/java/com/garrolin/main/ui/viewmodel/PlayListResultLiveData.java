/*
 * Creates a fresh MutableLiveData for ReqResultBean results holding a PlayListBean, exposed as a
 * zero-argument Kotlin function object.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.PlayListBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlayListResultLiveData extends Lambda<MutableLiveData<ReqResultBean<PlayListBean>>>
        implements Function0<MutableLiveData<ReqResultBean<PlayListBean>>> {
    /**
     * The class captures no state, so one shared instance is reused.
     */
    public static final PlayListResultLiveData instance = new PlayListResultLiveData();

    PlayListResultLiveData() {
        super(0);
    }

    @Override
    public final MutableLiveData<ReqResultBean<PlayListBean>> invoke() {
        // Each invoke returns a distinct holder, so callers must keep the one they received.
        return new MutableLiveData();
    }
}
