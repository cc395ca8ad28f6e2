/*
 * Zero-argument Kotlin function producing a new MutableLiveData for a ReqResultBean that wraps a
 * list of BerryInfoBean, and its shared instance carries no state.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.BerryInfoBean;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BerryInfoListResultLiveData extends Lambda<MutableLiveData<ReqResultBean<List<BerryInfoBean>>>>
        implements Function0<MutableLiveData<ReqResultBean<List<BerryInfoBean>>>> {
    public static final BerryInfoListResultLiveData instance = new BerryInfoListResultLiveData();

    BerryInfoListResultLiveData() {
        super(0);
    }

    @Override
    public final MutableLiveData<ReqResultBean<List<BerryInfoBean>>> invoke() {
        // Every invoke creates a separate holder, so callers that need one shared stream must keep
        // the returned object rather than call again.
        return new MutableLiveData();
    }
}
