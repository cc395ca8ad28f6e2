/*
 * A main-screen view model with a lazily built fragment holder and a set of pending entries that
 * is emptied when the view model is cleared.
 */
package com.garrolin.main.ui.viewmodel;

import android.app.Application;

import com.dranorix.lib.ui.mvvm.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.HashSet;

import kotlin.Lazy;
import kotlin.LazyKt;

// 描述：MainViewModel 是一个 ViewModel 类，它包含一个懒加载的 startFragment 和一个 HashSet 类型的 pendingJobs。
//     当 ViewModel 被销毁时，onCleared 会清空 pendingJobs。
    public final class MainViewModel extends BaseViewModel {
        private final HashSet<Object> pendingJobs = new HashSet<>();
        private final Lazy startFragment$delegate;

        /**
         * The set is emptied only after the base class has finished its own cleanup.
         */
        @Override
        protected void onCleared() {
            super.onCleared();
            pendingJobs.clear();
        }

        public MainViewModel(@NotNull Application app) {
            super(app);
            this.startFragment$delegate = LazyKt.lazy(FragmentationLiveData.instance);
        }

    }
