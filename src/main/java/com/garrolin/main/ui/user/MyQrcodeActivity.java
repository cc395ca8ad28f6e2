/*
 * Backs the screen titled main_mine_qrcode. initView sets the title and registers
 * QrcodeUserInfoObserver on UserManager's user info. The activity owns a main-thread coroutine
 * scope, which other classes read through access$getScope$p and which onDestroy cancels. The
 * static Companion supplies the Intent that opens the screen.
 */
package com.garrolin.main.ui.user;

import android.content.Intent;
import android.view.View;

import app.util.AppContext;
import app.res.ids.LayoutIds;
import app.res.ids.StringResources;
import app.ui.TitleUtils;

import com.garrolin.base_common.base.BaseSwipeBackActivity;
import com.garrolin.main.user.UserManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Screen driven by user info updates, which reach QrcodeUserInfoObserver while the activity is alive.
 */
public final class MyQrcodeActivity extends BaseSwipeBackActivity {
    public static final Companion Companion;
    private HashMap _$_findViewCache;
    /**
     * MainScope runs on the main thread; work launched here stops when onDestroy cancels it.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    /**
     * Static accessor so classes outside MyQrcodeActivity can launch coroutines in this scope.
     */
    public static final CoroutineScope access$getScope$p(MyQrcodeActivity activity) {
        return activity.scope;
    }

    public View findView(int id) {
        return _$_findCachedViewById(id);
    }

    /**
     * Returns the cached View for an id and looks it up with findViewById on a miss. A stored null
     * reads back as a miss, so the id is searched again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.main_activity_my_qrcode;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        TitleUtils.initTitle(this, getString(StringResources.main_mine_qrcode));
        // The registration is lifecycle-bound, so the observer is dropped when the activity is
        // destroyed.
        UserManager.instance.getUserInfoLiveData().observe(this, new QrcodeUserInfoObserver<>(this));
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy, so no coroutine in this scope keeps running against a
        // destroyed activity.
        CoroutineScopeKt.cancel(this.scope, null);
        super.onDestroy();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent newIntent() {
            return new Intent(AppContext.getContext(), MyQrcodeActivity.class);
        }
    }

    static {
        Companion = new Companion(null);
    }
}
