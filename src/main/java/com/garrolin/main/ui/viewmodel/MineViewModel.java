/*
 * Backs the user's own page. It keeps one deferred callback, a blurred-avatar holder and a page
 * selector. setCallback stores the callback, and login or invokeCallback later runs it with Unit.
 * loadBlurAvatar starts MineBlurAvatarLoader on the IO launcher with the image url.
 */
package com.garrolin.main.ui.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import app.callback.ValueCallback;
import com.garrolin.main.ui.fragment.mine.MinePage;
import com.dranorix.lib.ui.mvvm.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// 描述：MineViewModel 是一个 ViewModel，用于管理我的模块下的数据。它有两个成员：pendingCallback 和 showBlurAvatarLiveData，
//     分别用于保存回调函数和模糊头像。setCallback 设置回调函数，loadBlurAvatar 加载模糊头像，invokeCallback 调用已设置的回调函数。
public final class MineViewModel extends BaseViewModel {
    // 在这里声明了pendingCallback变量，用于存储接收的回调函数。
    private ValueCallback<Unit> pendingCallback;

    /**
     * Created on first access; both getters below return this same holder.
     */
    private final Lazy showBlurAvatarLiveData$delegate = LazyKt.lazy(BitmapLiveData.instance);

    public final MutableLiveData<Bitmap> getShowBlurAvatarLiveData() {
        return (MutableLiveData)(showBlurAvatarLiveData$delegate.getValue());
    }

    /**
     * An alias for the same instance, so a value posted through either name reaches the same
     * observers.
     */
    public final MutableLiveData<Bitmap> getShowBlurAvatarLiveData2() {
        return getShowBlurAvatarLiveData();
    }

    /**
     * Unlike the avatar holder, this one is built together with the view model.
     */
    private final MutableLiveData<MinePage> togglePage = new MutableLiveData<>();

    public final MutableLiveData<MinePage> getTogglePage() {
        return togglePage;
    }

    public final void login() {
        invokeCallback();
    }

    /**
     * Passing null clears the stored callback, and only the most recently set callback is kept.
     */
    public final void setCallback(@Nullable ValueCallback<Unit> callback) {
        this.pendingCallback = callback;
    }

    public final void loadBlurAvatar(@NotNull String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        BaseViewModel.launchOnIO$default(this, (Function2) (scope, cont) -> { new MineBlurAvatarLoader(this, url).invoke(); return Unit.INSTANCE; }, null, null, 6, null);
    }

    /**
     * Does nothing when no callback is stored. The callback stays stored after it runs, so
     * repeated calls run it again.
     */
    public final void invokeCallback() {
        ValueCallback<Unit> callback = this.pendingCallback;
        if (callback != null) {
            callback.accept(Unit.INSTANCE);
        }
    }

    public MineViewModel(@NotNull Application application) {
        super(application);
    }

}
