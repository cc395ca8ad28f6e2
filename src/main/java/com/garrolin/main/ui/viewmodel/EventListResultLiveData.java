/*
 * Creates a fresh MutableLiveData for ReqResultBean results that hold a list of EventBean,
 * packaged as a zero-argument Kotlin function with one shared instance.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.EventBean;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EventListResultLiveData extends Lambda<MutableLiveData<ReqResultBean<List<EventBean>>>>
        implements Function0<MutableLiveData<ReqResultBean<List<EventBean>>>> {
    public static final EventListResultLiveData instance = new EventListResultLiveData();

    EventListResultLiveData() {
        // The arity 0 passed to Lambda agrees with the no-argument invoke of Function0.
        super(0);
    }

    @Override
    public final MutableLiveData<ReqResultBean<List<EventBean>>> invoke() {
        return new MutableLiveData();
    }
}
