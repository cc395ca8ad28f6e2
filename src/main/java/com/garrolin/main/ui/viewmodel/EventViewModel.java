/*
 * Fetches one page of the event list on the IO launcher and exposes the result holder. loadEvents
 * passes this view model and the page number to GetEventListCoroutine, and if that throws, it
 * passes the error to GetEventListErrorCoroutine instead. The Apis2 service and the holder are
 * both created lazily, and the service comes from RetrofitManager and is kept after its first use.
 */
package com.garrolin.main.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.EventBean;
import com.garrolin.main.http.Apis2;
import app.network2.RetrofitManager;
import com.dranorix.lib.ui.mvvm.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

// 描述：EventViewModel 是一个 ViewModel，用于获取和存储活动列表的数据。
//     apis 是 Apis2 的实例，showEventListLiveData 是用于存储活动列表数据的 MutableLiveData，
//     loadEvents 通过 launchOnIO 执行 GetEventListCoroutine，并传入 GetEventListErrorCoroutine。
public final class EventViewModel extends BaseViewModel {
    private final Lazy apis$delegate;
    private final Lazy showEventListLiveData$delegate;

    // 供外部协程类访问私有的 apis
    public static final Apis2 access$getApis$p(EventViewModel model) {
        return model.getApis();
    }

    final Apis2 getApis() {
        return (Apis2)(apis$delegate.getValue());
    }

    public final MutableLiveData<ReqResultBean<List<EventBean>>> getShowEventListLiveData() {
        return (MutableLiveData)(showEventListLiveData$delegate.getValue());
    }

    /**
     * The page number is passed through unchanged. The error handler gets this view model together
     * with the throwable, and only the final launch argument is defaulted.
     */
    public final void loadEvents(int page) {
        BaseViewModel.launchOniO$default(this, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> GetEventListCoroutineKt.GetEventListCoroutine(this, page, cont), (kotlin.jvm.functions.Function3<kotlinx.coroutines.CoroutineScope, Throwable, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, e, cont) -> GetEventListErrorCoroutineKt.GetEventListErrorCoroutine(this, e, cont), null, 4, null);
    }

    public EventViewModel(@NotNull Application app) {
        super(app);
        // Creation waits until getApis is first called.
        this.apis$delegate = LazyKt.lazy(() -> RetrofitManager.INSTANCE.create(Apis2.class));
        this.showEventListLiveData$delegate = LazyKt.lazy(EventListResultLiveData.instance);
    }

}
