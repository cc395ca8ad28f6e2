/*
 * Provides a login screen with WeChat, Facebook and email entry points, each wired to a click
 * listener in initView. initListener obtains the UserViewModel and observes its login result.
 * WeChat authorization comes back through EventBus to wxLoginEvent, which passes the result code
 * to the view model. Facebook results arrive through onActivityResult, which forwards them to a
 * lazily created CallbackManager. EventBus is registered in initView and unregistered in
 * onDestroy, where the CallbackManager is also released; static accessors expose the lazies and
 * the view model to other classes.
 */
package com.garrolin.main.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garrolin.base_common.base.BaseSwipeBackActivity;
import com.garrolin.main.ui.viewmodel.UserViewModel;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import app.util.EventBusUtil;
import app.wechat.callback.AuthResult;
import app.res.ids.LayoutIds;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import app.facebook.callback.UserInfoCallback;
import app.facebook.login.FacebookLogin;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.Subscribe;

public final class LoginActivity extends BaseSwipeBackActivity {

    /**
     * Set in initListener. Every reader here throws UninitializedPropertyAccessException while it
     * is still null, so initListener must run before a WeChat event arrives or viewModelOf is
     * called.
     */
    private UserViewModel viewModel;
    /**
     * Each lazy builds its object on the first getValue call and returns that same object
     * afterwards. The two callback factories receive this activity, while the CallbackManager
     * comes from a shared provider instance.
     */
    private final kotlin.Lazy fbCallbackDelegate = kotlin.LazyKt.lazy(new FacebookLoginCallbackProvider(this));
    private final kotlin.Lazy fbUserInfoCallbackDelegate = kotlin.LazyKt.lazy(new FacebookUserInfoCallbackFactory(this));
    private final kotlin.Lazy facebookLoginCallbackDelegate = kotlin.LazyKt.lazy(com.garrolin.main.ui.activity.FacebookManagerProvider.instance);

    private final CallbackManager getCallbackManager() {
        kotlin.Lazy delegate = this.facebookLoginCallbackDelegate;
        return (CallbackManager) delegate.getValue();
    }

    private final FacebookCallback<com.facebook.login.LoginResult> getFbCallback2() {
        kotlin.Lazy delegate = this.fbCallbackDelegate;
        return (FacebookCallback) delegate.getValue();
    }

    private final UserInfoCallback getFbUserInfoCallback2() {
        kotlin.Lazy delegate = this.fbUserInfoCallbackDelegate;
        return (UserInfoCallback) delegate.getValue();
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.main_activity_login;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // All three views come from findCachedViewById, so a repeated lookup of the same id is
        // served from the map.
        RelativeLayout rlWechat = (RelativeLayout) findCachedViewById(ViewIds.rlWechat);
        rlWechat.setOnClickListener(new WechatLoginClickListener(this));

        RelativeLayout rlFacebook = (RelativeLayout) findCachedViewById(ViewIds.rlFacebook);
        rlFacebook.setOnClickListener(new FacebookLoginClickListener(this));

        RelativeLayout rlUser = (RelativeLayout) findCachedViewById(ViewIds.rlUser);
        rlUser.setOnClickListener(new EmailLoginClickListener(this));
        // Registering here lets wxLoginEvent receive AuthResult posts; the matching unregister is
        // in onDestroy.
        EventBusUtil.register(this);
    }

    @Override
    protected void initListener() {
        // A ViewModelProvider scoped to this activity returns the same UserViewModel across
        // configuration changes.
        ViewModel model = new ViewModelProvider(this).get(UserViewModel.class);
        this.viewModel = (UserViewModel) model;
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        } else {
            // The observer is bound to this activity's lifecycle, so it stops receiving updates
            // once the activity is destroyed.
            this.viewModel.getLoginResultLiveData2().observe(this, new LoginResultObserver<>(this));
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public boolean swipeBackPriority() {
        // Swipe-back takes priority only when no fragment is on top; while a fragment is shown,
        // this returns false.
        return this.getTopFragment() == null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook CallbackManager delivers a login result to its callback only when the
        // activity result is forwarded to it; super runs first to keep the base handling.
        this.getCallbackManager().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Release runs before unregister and super.onDestroy. Calling getCallbackManager here
        // creates the manager if it was never used.
        FacebookLogin.companion.release(this.getCallbackManager());
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    /**
     * 微信登录结果回调
     */
    @Subscribe
    public final void wxLoginEvent(AuthResult event) {
        // On success, loading is made non-cancelable and the auth result code is passed to
        // loginWithWechat. A failure only shows a toast.
        if (event.getSuccess()) {
            this.setLoadingCancelable(false);
            UserViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.loginWithWechat(event.getResultCode());

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }
        } else {
            this.showToast(this.getString(StringResources.main_tip_get_wx_failed));
        }

    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds an explicit intent with no extras; callers start it themselves, as
         * LoginRequiredObserver does.
         */
        public final Intent newIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, LoginActivity.class);
            return intent;
        }
    }

    /**
     * A view cache created lazily and used only by findCachedViewById, mapping a boxed view id to
     * its view.
     */
    private HashMap viewCache;
    /**
     * Filled once by the static block with three property references.
     */
    static final kotlin.reflect.KProperty[] delegatedProperties;

    public static final CallbackManager callbackManagerOf(LoginActivity activity) {
        return activity.getCallbackManager();
    }

    public static final FacebookCallback fbCallbackOf(LoginActivity activity) {
        return activity.getFbCallback2();
    }

    public static final UserInfoCallback fbUserInfoCallbackOf(LoginActivity activity) {
        return activity.getFbUserInfoCallback2();
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when initListener has
     * not run yet.
     */
    public static final UserViewModel viewModelOf(LoginActivity activity) {
        UserViewModel viewModel = activity.viewModel;
        if (viewModel != null) {
            return viewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
    }

    /**
     * A missing view is stored as null, but get then returns null again, so findViewById is
     * retried on the next call. For example, the first call for rlWechat searches the layout, and
     * later calls return the cached view.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cacheView = (View) this.viewCache.get(id);
        if (cacheView == null) {
            cacheView = this.findViewById(id);
            this.viewCache.put(id, cacheView);
        }

        return cacheView;
    }

    public final static Companion Companion = new Companion();

    static {
        // Index 0 holds fbCallback, index 1 fbUserInfoCallback and index 2 facebookLoginCallback.
        // Each reference is passed through Reflection.property1 before it is stored.
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[3];
        kotlin.jvm.internal.PropertyReference1Impl fbCallbackProperty = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginActivity.class), "fbCallback",
                "getFbCallback()Lcom/facebook/FacebookCallback;");
        kotlin.jvm.internal.Reflection.property1(fbCallbackProperty);
        properties[0] = fbCallbackProperty;
        kotlin.jvm.internal.PropertyReference1Impl fbUserInfoCallbackProperty = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginActivity.class), "fbUserInfoCallback",
                "getFbUserInfoCallback()Lcom/pakhung/facebook/api/GetUserInfoCallback;");
        kotlin.jvm.internal.Reflection.property1(fbUserInfoCallbackProperty);
        properties[1] = fbUserInfoCallbackProperty;
        kotlin.jvm.internal.PropertyReference1Impl facebookLoginCallbackProperty = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginActivity.class), "facebookLoginCallback",
                "getFacebookLoginCallback()Lcom/facebook/CallbackManager;");
        kotlin.jvm.internal.Reflection.property1(facebookLoginCallbackProperty);
        properties[2] = facebookLoginCallbackProperty;
        delegatedProperties = properties;
    }

}
