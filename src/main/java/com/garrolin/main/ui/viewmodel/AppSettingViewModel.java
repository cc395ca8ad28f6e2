/*
 * An application-settings view model whose only state is a lazy holder; the holder's factory runs
 * on the first getValue call, not when the view model is constructed.
 */
package com.garrolin.main.ui.viewmodel;

import android.app.Application;

import com.dranorix.lib.ui.mvvm.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;

// 描述：AppSettingViewModel 持有一個懶加載的 showAppConfig LiveData，用於應用設置頁面。
public final class AppSettingViewModel extends BaseViewModel {
    private final Lazy showAppConfig$delegate;

    public AppSettingViewModel(@NotNull Application app) {
        super(app);
        this.showAppConfig$delegate = LazyKt.lazy(AppConfigResultLiveData.instance);
    }
}
