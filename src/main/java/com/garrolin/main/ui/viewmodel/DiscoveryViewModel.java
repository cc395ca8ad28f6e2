/*
 * Loads the discovery list for a given page size on the IO launcher and keeps the response holder
 * that is read through getHomeDataLiveData. The Apis2 service is built by RetrofitManager the
 * first time it is needed and cached by its lazy, and the static accessor makes it reachable from
 * code outside the class.
 */
package com.garrolin.main.ui.viewmodel;

import android.app.Application;

import com.garrolin.base_common.common.RespLiveData;
import com.garrolin.main.bean.DiscoveryBean;
import com.garrolin.main.http.Apis2;
import app.network2.RetrofitManager;
import com.dranorix.lib.ui.mvvm.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

// 描述：DiscoveryViewModel：使用懒加载的 Apis2 对象实现了与服务器的交互，
//     同时也使用懒加载的 homeDataLiveData 实现了对发现页面数据的存储，
//     通过 loadHomeData 函数实现了获取发现页面数据的功能。
public final class DiscoveryViewModel extends BaseViewModel {
    private final Lazy apis$delegate;
    private final Lazy homeDataLiveData$delegate;

    // 供外部协程类访问私有的 apis
    public static final Apis2 access$getApis$p(DiscoveryViewModel model) {
        return model.getApis();
    }

    final Apis2 getApis() {
        return (Apis2)(apis$delegate.getValue());
    }

    public final RespLiveData<List<DiscoveryBean>> getHomeDataLiveData() {
        return (RespLiveData)(homeDataLiveData$delegate.getValue());
    }

    /**
     * RecommendLoader receives this view model and pageSize. If it throws, RecommendErrorHandler
     * receives this view model and the throwable. Only the last launch argument is left at its
     * default.
     */
    public final void loadHomeData(int pageSize) {
        BaseViewModel.launchOniO$default(this, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> new RecommendLoader(this, pageSize).invokeSuspend(cont), (kotlin.jvm.functions.Function3<kotlinx.coroutines.CoroutineScope, Throwable, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, e, cont) -> new RecommendErrorHandler(this, e).invokeSuspend(cont), null, 4, null);
    }

    public DiscoveryViewModel(@NotNull Application context) {
        super(context);
        // The service is built on the first getApis call, not here, and repeated calls return the
        // same instance.
        this.apis$delegate =  LazyKt.lazy(() -> RetrofitManager.INSTANCE.create(Apis2.class));
        this.homeDataLiveData$delegate = LazyKt.lazy(DiscoveryListLiveData.instance);
    }
}
