/*
 * Zero-argument Kotlin function that builds a fresh MutableLiveData for ReqResultBean results
 * carrying an AppConfigBean, and it shares a single stateless instance.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.AppConfigBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AppConfigResultLiveData extends Lambda<MutableLiveData<ReqResultBean<AppConfigBean>>>
        implements Function0<MutableLiveData<ReqResultBean<AppConfigBean>>> {
    public static final AppConfigResultLiveData instance = new AppConfigResultLiveData();

    AppConfigResultLiveData() {
        super(0);
    }

    @Override
    public final MutableLiveData<ReqResultBean<AppConfigBean>> invoke() {
        // No initial value is set, so getValue returns null until a result is set or posted.
        return new MutableLiveData();
    }
}
