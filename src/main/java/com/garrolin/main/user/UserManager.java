/*
 * Holds the signed-in user as process-wide static state and publishes it through two LiveData
 * objects: one with the whole UserInfoBean, and one, built lazily, that carries only currency
 * changes. updateUser is the single write path; setUserInfoBean and logout route through it, so
 * both LiveData values and the IO-thread CacheUserInfoCoroutine stay in step. Login state is read
 * from the "token" header kept by RetrofitManager, and network refreshes run only while that
 * header exists. Online changes and logout are announced as FlagHolder events, and a LogoutEvent
 * on the event bus triggers logout.
 */
package com.garrolin.main.user;

import androidx.lifecycle.MutableLiveData;

import app.network2.RetrofitManager;
import app.util.EventBusUtil;
import app.biz.account.event.LogoutEvent;
import app.network.UserApi;
import app.model.FlagHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.greenrobot.eventbus.Subscribe;

public final class UserManager {

    static final /* synthetic */ KProperty[] propertyRefs;

    private static boolean online;

    private static UserInfoBean currentUser = null;

    /**
     * Stored and returned as given; nothing in this class reacts when it changes.
     */
    private static int pendingCount;

    /**
     * Built from LiveDataFactory on the first getUserCurrencyChangeLiveData call; Kotlin's default
     * lazy is synchronized, so every thread gets the same instance.
     */
    private static final Lazy currencyLiveData;

    private static final MutableLiveData<UserInfoBean> userInfoLiveData;

    public static final UserManager instance;
    public static final UserManager INSTANCE, Companion, UserSessionCompanion;

    private UserManager() {
    }


    public final MutableLiveData<String> getUserCurrencyChangeLiveData() {
        Lazy lazyValue = currencyLiveData;
        return (MutableLiveData) lazyValue.getValue();
    }

    public final MutableLiveData<UserInfoBean> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public final void updateUser(UserInfoBean userInfoBean) {
        // The comparison reads the previous user's currency before currentUser is overwritten
        // below. Example: old "USD" and new "USD" posts nothing, while new "EUR" posts "EUR".
        if (userInfoBean == null) {
            // A null bean always posts the fixed string "2", whatever the previous currency was.
            getUserCurrencyChangeLiveData().postValue("2");
        } else if (!Intrinsics.areEqual(userInfoBean.getCurrency(), currentUser == null ? null : currentUser.getCurrency())) {
            getUserCurrencyChangeLiveData().postValue(userInfoBean.getCurrency());
        }

        currentUser = userInfoBean;
        // postValue lets any thread call this, but values posted before the main thread runs
        // collapse into the last one.
        userInfoLiveData.postValue(currentUser);
        // Launched in GlobalScope on the IO dispatcher, so it is tied to no screen and the caller
        // does not wait for it.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> { new CacheUserInfoCoroutine().invoke(); return Unit.INSTANCE; });
    }

    /**
     * Does nothing when no token header is set, and the callback is then never invoked; otherwise
     * UpdateUserInfoCoroutine runs on the IO dispatcher with the callback.
     */
    public final void requestUserInfo(Function2<? super Boolean, ? super UserInfoBean, Unit> callBack) {
        if (isLoggedIn()) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new UpdateUserInfoCoroutine(callBack).invoke(cont));
        }

    }

    public final void updateUserInfo(Function2<? super Boolean, ? super UserInfoBean, Unit> callBack) {
        requestUserInfo(callBack);
    }

    /** The listener hears once, when the user info has been fetched again. */
    public final void addUserChangeListener(Function2<? super Boolean, ? super UserInfoBean, Unit> listener) {
        requestUserInfo(listener);
    }

    public final MutableLiveData<String> getCurrencyLiveData() {
        return getUserCurrencyChangeLiveData();
    }

    /**
     * Returns the same field as getCurrentUser; it is null after logout or before any update.
     */
    public final UserInfoBean getUserInfoBean() {
        return currentUser;
    }

    /**
     * Goes through updateUser rather than assigning the field, so observers and the cache
     * coroutine see the change.
     */
    public final void setUserInfoBean(UserInfoBean userInfoBean) {
        updateUser(userInfoBean);
    }

    public final int getPendingCount() {
        return pendingCount;
    }

    public final void setPendingCount(int count) {
        pendingCount = count;
    }

    /**
     * Posts a FlagHolder only when the value actually flips, so repeated calls with the same
     * status send one event.
     */
    public final void setOnline(boolean status) {
        if (online != status) {
            online = status;
            EventBusUtil.post(new FlagHolder(online));
        }

    }

    /**
     * Login is judged only by the presence of the "token" header on RetrofitManager, not by
     * currentUser.
     */
    public final boolean isLoggedIn() {
        return RetrofitManager.INSTANCE.hasHeader("token");
    }

    public final UserInfoBean getCurrentUser() {
        return currentUser;
    }

    /**
     * Removing the token first makes isLoggedIn false, so requestUserInfo and syncUserData become
     * no-ops; the null update then clears currentUser. Unlike setOnline, the final
     * FlagHolder(false) is posted even if the user was already offline.
     */
    public final void logout() {
        online = false;
        RetrofitManager.INSTANCE.removeHeader("token");
        updateUser((UserInfoBean) null);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> { new LogoutCoroutine().invoke(); return Unit.INSTANCE; });
        EventBusUtil.post(new FlagHolder(false));
    }

    public final void syncUserData() {
        if (isLoggedIn()) {
            UserApi api = RetrofitManager.INSTANCE.create(UserApi.class);
            // The UserApi is created on the calling thread and handed to RefreshTokenCoroutine,
            // which runs on the IO dispatcher.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new RefreshTokenCoroutine(api).invoke(cont));
        }

    }

    /**
     * Reached through the event-bus registration in the static initializer; every posted
     * LogoutEvent logs the user out.
     */
    @Subscribe
    public final void logEvent(LogoutEvent event) {
        this.logout();
    }

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl currencyProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserManager.class), "userCurrencyChangeLiveData", "getUserCurrencyChangeLiveData()Landroidx/lifecycle/MutableLiveData;");
        Reflection.property1(currencyProperty);
        properties[0] = currencyProperty;
        propertyRefs = properties;
        UserManager manager = new UserManager();
        // All four static names refer to one UserManager object.
        instance = INSTANCE = Companion = UserSessionCompanion = manager;
        EventBusUtil.register(manager);
        MutableLiveData<UserInfoBean> liveData = new MutableLiveData<>();
        // setValue, unlike postValue, must run on the main thread, so this class must first be
        // loaded there.
        liveData.setValue(null);
        userInfoLiveData = liveData;
        currencyLiveData = LazyKt.lazy(LiveDataFactory.instance);
    }

    /**
     * Static forms that ignore their UserManager argument and use the shared field directly.
     */
    public static final int getPendingCount(UserManager instance) {
        return pendingCount;
    }

    public static final void setPendingCount(UserManager instance, int count) {
        pendingCount = count;
    }

    // Default-argument bridge: bit 0 of mask set means the callback was omitted.
    public static void requestUserInfo$default(UserManager manager, Function2 callBack, int mask, Object unused) {
        manager.requestUserInfo((mask & 1) != 0 ? null : callBack);
    }
}
