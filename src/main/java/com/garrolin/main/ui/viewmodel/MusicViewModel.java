/*
 * Backs a song screen. loadMusicInfo fetches one song's detail on the IO launcher through
 * getMusicDetail and hands any failure to handleMusicDetailError. toggleLike reads the
 * showMusicInfo holder, so a value must be stored there before a like request can be sent. Actions
 * that need a login post Unit to toLoginActivity when the user is logged out, and every holder and
 * the Apis service are created lazily on first use.
 */
package com.garrolin.main.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.main.bean.MusicInfoBean;
import com.garrolin.main.http.Apis;
import com.garrolin.main.user.UserManager;
import com.dranorix.lib.ui.mvvm.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// 描写：MusicViewModel 的主要功能为：加载 MusicInfoBean 类型的音乐数据，维护用户喜欢歌曲的状态，以及判断用户是否登录。
//     showMusicInfo、setLike 和 toLoginActivity 都以懒加载的方式创建。
//     toggleLike 方法在用户已登录且已有音乐数据时调用喜欢接口，否则跳转到登录页面。
public final class MusicViewModel extends BaseViewModel {
    private final Lazy apis$delegate;
    private final Lazy showMusicInfo$delegate;
    private final Lazy setLike$delegate;
    private final Lazy toLoginActivity$delegate;

    // 供外部协程类访问私有的 apis
    public static final Apis access$getApis$p(MusicViewModel model) {
        return model.getApis();
    }

    final Apis getApis() {
        return (Apis)(apis$delegate.getValue());
    }

    //cache loaded music data
    public final MutableLiveData<MusicInfoBean> getShowMusicInfo() {
        return (MutableLiveData)(showMusicInfo$delegate.getValue());
    }

    // The same LiveData under the names the song screen's listeners read it by.
    public final MutableLiveData<MusicInfoBean> getMusicInfoLiveData() { return getShowMusicInfo(); }
    public final MutableLiveData<MusicInfoBean> getMusicInfo() { return getShowMusicInfo(); }
    /**
     * Behaves exactly like toggleLike, so it also sends the user to login when no song is loaded.
     */
    public final void setFavorite(boolean isLike) { toggleLike(isLike); }

    public final MutableLiveData<Boolean> getSetLike() {
        return (MutableLiveData)(setLike$delegate.getValue());
    }

    public final MutableLiveData<Object> getToLoginActivity() {
        return (MutableLiveData)(toLoginActivity$delegate.getValue());
    }
    public final void loadMusicInfo(@NotNull String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // The error handler only receives the throwable, not this view model, and it returns Unit.
        BaseViewModel.launchOniO$default(this, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> MusicDetailCoroutineKt.getMusicDetail(this, id, cont), (kotlin.jvm.functions.Function3<kotlinx.coroutines.CoroutineScope, Throwable, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, e, cont) -> { MusicDetailErrorHandlerKt.handleMusicDetailError(e); return kotlin.Unit.INSTANCE; }, null, 4, null);
    }

    /**
     * A request starts only when the user is logged in and a song value is present. In every other
     * case, including logged in with no song loaded yet, toLoginActivity receives Unit. No song id
     * is passed to SetLikeCoroutine.
     */
    public final void toggleLike(boolean isLike) {
        boolean loggedIn = UserManager.INSTANCE.isLoggedIn();
        if (loggedIn && this.getShowMusicInfo().getValue() != null) {
            BaseViewModel.launchOniO$default(this, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> new SetLikeCoroutine(this, isLike).execute(cont), null, null, 6, null);
        } else {
            // postValue can be called from any thread and delivers the value on the main thread.
            // Several posts made before delivery collapse into the last one.
            this.getToLoginActivity().postValue(Unit.INSTANCE);
        }

    }

    /**
     * Returns true when the user is logged in. When it returns false it has already posted the
     * login signal, so callers only need to check the result.
     */
    public final boolean checkLogin() {
        boolean loggedIn = UserManager.INSTANCE.isLoggedIn();
        if (!loggedIn) {
            this.getToLoginActivity().postValue(Unit.INSTANCE);
        }

        return loggedIn;
    }
    public MusicViewModel(@NotNull Application application) {
        super(application);
        // MusicApisInit builds the service on the first getApis call.
        this.apis$delegate = LazyKt.lazy(MusicApisInit.INSTANCE);
        this.showMusicInfo$delegate = LazyKt.lazy(MusicInfoLiveFactory.INSTANCE);
        this.setLike$delegate = LazyKt.lazy(BooleanLiveFactory.INSTANCE);
        this.toLoginActivity$delegate = LazyKt.lazy(ObjectLiveFactory.INSTANCE);
    }

}
