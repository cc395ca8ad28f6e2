/*
 * Holds the state of an album screen: a detail holder, a like-result holder and a login-redirect
 * signal, each built by its factory the first time its getter is called. loadAlbumDetail starts an
 * IO coroutine with this view model and the album id. followBand reads the band out of the detail
 * holder's current value, so it does nothing until a value with data has been stored there.
 * followBand and setAlbumLike both check the login state first, but only setAlbumLike raises the
 * login signal when the user is logged out.
 */
package com.garrolin.main.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.base_common.common.RespLiveData;
import com.garrolin.main.bean.AlbumDetailBean;
import com.garrolin.main.bean.BandBean;
import com.garrolin.main.http.Apis;
import com.garrolin.main.user.UserManager;
import com.dranorix.lib.ui.mvvm.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// 描述：AlbumViewModel 是一个 ViewModel，用于管理专辑详情、收藏结果和跳转登录页的数据，
//     这些 LiveData 都通过懒加载方式获得。followBand、loadAlbumDetail 和 setAlbumLike 三个方法用于处理数据。
public final class AlbumViewModel extends BaseViewModel {
    /**
     * The network service is created on the first getApis call, and later calls return the same
     * instance.
     */
    private final Lazy apis$delegate = LazyKt.lazy(PayApiSupplier.INSTANCE);

    private final Lazy albumDetail$delegate;
    private final Lazy likeResult$delegate;
    private final Lazy toLoginActivity$delegate;

    // 供外部协程类访问私有的 apis
    public static final Apis access$getApis$p(AlbumViewModel model) {
        return model.getApis();
    }

    final Apis getApis()  {
        return (Apis) apis$delegate.getValue();
    }

    /**
     * Its value is a ReqResultBean, which is null until something is stored; followBand unwraps it
     * through getData to reach the band.
     */
    public final RespLiveData<AlbumDetailBean> getAlbumDetail() {
        return (RespLiveData) albumDetail$delegate.getValue();
    }

    /**
     * Each link in the chain must be present: logged in, a detail result, its data, and its band.
     * If any link is missing, the method returns without launching anything and without calling
     * cb, so a caller cannot count on cb firing.
     */
    public final void followBand(Function1<? super Boolean, Unit> cb) {
            Intrinsics.checkParameterIsNotNull(cb, "cb");
            boolean loggedIn = UserManager.INSTANCE.isLoggedIn();
            if (loggedIn) {
                ReqResultBean reqResultBean = (ReqResultBean)this.getAlbumDetail().getValue();
                if (reqResultBean != null) {
                    AlbumDetailBean albumDetailBean = (AlbumDetailBean)reqResultBean.getData();
                    if (albumDetailBean != null) {
                        BandBean bandBean = albumDetailBean.getBand();
                        if (bandBean != null) {
                            // The job captures the band found here, so a later reload of the
                            // detail does not change which band is followed. Only the block is
                            // supplied; the two nulls leave launchOnMain's other arguments at
                            // their defaults.
                            BaseViewModel.launchOnMain$default(this, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> new FollowBandJob(bandBean, this, cb).create(scope, cont), null, null, 6, null);
                        }

                    }
                }

            }
        }

    public final void loadAlbumDetail(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // No error handler is passed, so failures are left to the launcher's default handling.
        BaseViewModel.launchOniO$default(this, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> new AlbumDetailLoader(this, id).create(scope, cont), null, null, 6, null);
    }

    /**
     * When the user is logged in, SetLikeJob runs on the IO launcher with isLike and the id.
     * Otherwise no request is made and only the login signal is set.
     */
    public final void setAlbumLike(String id, boolean isLike) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        boolean loggedIn = UserManager.INSTANCE.isLoggedIn();// 判断是否登录，即判断当前用户是否已登录。
        if (loggedIn) {
            BaseViewModel.launchOniO$default(this, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> new SetLikeJob(this, isLike, id).create(scope, cont), null, null, 6, null);
        } else {
            // setValue must run on the main thread, so a logged-out call to setAlbumLike has to
            // come from the main thread.
            this.getToLoginActivity().setValue(Unit.INSTANCE);
        }

    }

    public final MutableLiveData<Boolean> getSetLikeResult() {
        return (MutableLiveData)(likeResult$delegate.getValue());
    }

    public final MutableLiveData<Object> getToLoginActivity() {
        return (MutableLiveData)(toLoginActivity$delegate.getValue());
    }

    /**
     * The lazies only wrap their factories here; no LiveData exists until its getter is first
     * called.
     */
    public AlbumViewModel(@NotNull Application context) {
        super(context);
        this.albumDetail$delegate = LazyKt.lazy(AlbumDetailRespFactory.instance);
        this.likeResult$delegate = LazyKt.lazy(BooleanLiveData.instance);
        this.toLoginActivity$delegate = LazyKt.lazy(ObjectLiveData.instance);
    }

}
