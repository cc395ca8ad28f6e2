/*
 * Hosts the main screen: a bottom navigation bar switching among four root fragments in one
 * container, plus a play icon with its own click listener. At start it syncs user data, fetches
 * business config, creates the four fragments lazily and loads all of them into the container with
 * the first one visible. It observes three MusicPlayerViewModel LiveData streams through package
 * observer classes. While registered on EventBus it reacts to a login-expired event by showing a
 * tip and logging the user out.
 */
package com.garrolin.main.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garrolin.base_common.base.BaseModuleActivity;
import com.garrolin.base_common.base.BaseModuleFragment;
import app.dialog.TipDialog;
import app.wechat.callback.WxEventsHolder;
import com.garrolin.main.R;
import app.startup.BusinessConfigHolder;
import com.garrolin.main.ui.dialog.PlayerDialog;
import com.garrolin.main.ui.fragment.MineParentFragment;
import com.garrolin.main.ui.fragment.main.DiscoveryFragment;
import com.garrolin.main.ui.fragment.main.EventFragment;
import com.garrolin.main.ui.fragment.main.SearchFragment;
import com.garrolin.main.ui.viewmodel.MusicPlayerViewModel;
import com.garrolin.main.ui.viewmodel.PayViewModel;
import com.garrolin.main.user.UserManager;
import app.util.DialogUtil;
import app.util.EventBusUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MainActivity extends BaseModuleActivity {
    /**
     * Property metadata for the four lazy fragment properties, in the order discovery, mine,
     * event, search; each entry names its getter's signature.
     */
    static final /* synthetic */ KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "discoveryFragment", "getDiscoveryFragment()Lcom/garrolin/main/ui/fragment/main/DiscoveryFragment;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "mineFragment", "getMineFragment()Lcom/garrolin/main/ui/fragment/MineParentFragment;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "eventFragment", "getEventFragment()Lcom/garrolin/main/ui/fragment/main/EventFragment;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "searchFragment", "getSearchFragment()Lcom/garrolin/main/ui/fragment/main/SearchFragment;"))};
    public static final MainActivityCompanion Companion = new MainActivityCompanion(null);
    private HashMap _$_findViewCache;
    private MusicPlayerViewModel mMusicViewModel;
    /**
     * Null until initView fills it; getFragmentArr throws UninitializedPropertyAccessException if
     * it is read earlier.
     */
    private BaseModuleFragment[] mFragmentArr;
    private PayViewModel payViewModel;
    /**
     * dialog and ready are written and read only through the static setDialog/getDialog and
     * setReady/isReady accessors; no method of this class uses them otherwise.
     */
    private PlayerDialog dialog;
    private boolean ready;
    /**
     * LazyKt.lazy uses the default synchronized mode, so each factory runs once and every getter
     * call returns the same fragment instance. initView relies on this to put the same objects
     * both in mFragmentArr and in the container.
     */
    private final Lazy discoveryFragmentLazy = LazyKt.lazy(DiscoveryFragmentFactory.INSTANCE);
    private final Lazy mineFragmentLazy = LazyKt.lazy(MineParentFragmentFactory.INSTANCE);
    private final Lazy eventFragmentLazy = LazyKt.lazy(EventFragmentFactory.INSTANCE);
    private final Lazy searchFragmentLazy = LazyKt.lazy(SearchFragmentFactory.INSTANCE);

    // Accessors used by the listener and observer classes of this package.
    public static final SupportActivityDelegate getSupportDelegateOf(MainActivity activity) {
        return activity.getSupportDelegate();
    }

    public static final void setDialog(MainActivity activity, PlayerDialog dialog) {
        activity.dialog = dialog;
    }

    public static final void setReady(MainActivity activity, boolean ready) {
        activity.ready = ready;
    }

    public static final BaseModuleFragment[] getFragmentArr(MainActivity activity) {
        BaseModuleFragment[] fragments = activity.mFragmentArr;
        if (fragments == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFragmentArr");
        }
        return fragments;
    }

    /**
     * Throws UninitializedPropertyAccessException until initListener has assigned the view model;
     * getMusicPlayerViewModel below is an alias with the same result.
     */
    public static final MusicPlayerViewModel getMusicViewModel(MainActivity activity) {
        MusicPlayerViewModel viewModel = activity.mMusicViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMusicViewModel");
        }
        return viewModel;
    }

    public static final MusicPlayerViewModel getMusicPlayerViewModel(MainActivity activity) {
        return getMusicViewModel(activity);
    }

    public View findCachedView(int i) {
        return _$_findCachedViewById(i);
    }

    public static final PlayerDialog getDialog(MainActivity activity) {
        return activity.dialog;
    }

    public static final boolean isReady(MainActivity activity) {
        return activity.ready;
    }

    private final DiscoveryFragment getDiscoveryFragment() {
        Lazy lazy = discoveryFragmentLazy;
        return (DiscoveryFragment) lazy.getValue();
    }

    private final MineParentFragment getMineFragment() {
        Lazy lazy = mineFragmentLazy;
        return (MineParentFragment) lazy.getValue();
    }

    private final EventFragment getEventFragment() {
        Lazy lazy = eventFragmentLazy;
        return (EventFragment) lazy.getValue();
    }

    private final SearchFragment getSearchFragment() {
        Lazy lazy = searchFragmentLazy;
        return (SearchFragment) lazy.getValue();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_main;
    }

    @Override
    protected void initData() {
        UserManager.instance.syncUserData();
        BusinessConfigHolder.INSTANCE.fetchConfig();
    }

    @Override
    protected void initView() {

        ((BottomNavigationView) _$_findCachedViewById(R.id.bottomView))
                .setOnNavigationItemSelectedListener(new MainNavigationListener(this));
        ((ImageView) _$_findCachedViewById(R.id.ivPlayIcon)).setOnClickListener(
                new MusicDialogClickListener(this));
        // The array order, discovery, mine, event, search, matches the order in which the
        // fragments are loaded below, so index 0 is the fragment shown first.
        mFragmentArr = new BaseModuleFragment[]{getDiscoveryFragment(), getMineFragment(),
                getEventFragment(), getSearchFragment()};

        // Fragmentation adds all four fragments to flMain at once; 0 is the position of the one
        // left visible, and the others start hidden.
        getSupportDelegate().loadMultipleRootFragment(
                R.id.flMain, 0,
                getDiscoveryFragment(), getMineFragment(), getEventFragment(), getSearchFragment()
        );
    }

    @Override
    protected void initListener() {

        // ViewModelProvider(this) scopes both view models to this activity, so repeated lookups
        // return the same instance for its lifetime, including across configuration changes.
        ViewModel viewModel = new ViewModelProvider(this).get(
                PayViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this).…PayViewModel::class.java)");
        payViewModel = (PayViewModel) viewModel;

        viewModel = new ViewModelProvider(this).get(MusicPlayerViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this).…yerViewModel::class.java)");
        mMusicViewModel = (MusicPlayerViewModel) viewModel;

        // The observers are bound to this activity's lifecycle, so they get updates only while it
        // is at least started and are removed when it is destroyed.
        mMusicViewModel.getShowMediaInfoLiveData().observe(this, new MediaChangeObserver(this));
        mMusicViewModel.getShowCurrentPositionLiveData2().observe(this, new MediaProgressObserver(this));
        mMusicViewModel.getPlayStateLiveData2().observe(this, new PlayStateObserver(this));
    }

    /**
     * Runs on the main thread whenever a WxEventsHolder event is posted while this activity is
     * registered, which is from onCreate to onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void loginExpired(WxEventsHolder event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        TipDialog dialog = new TipDialog(this);
        dialog.setHideCancel(true);
        String string = getString(R.string.main_login_expired);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.main_login_expired)");
        dialog.setTipText(string);
        dialog.show();
        DialogUtil.setWidthRatio(this, dialog, 0.75f);
        // Logout runs right after the tip is shown, not when the user closes it.
        UserManager.instance.logout();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called; back handling is left entirely to the Fragmentation
        // delegate.
        getSupportDelegate().onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration follows super.onCreate and is undone in onDestroy, which bounds when
        // loginExpired can fire.
        EventBusUtil.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBusUtil.unregister(this);
    }

    public View _$_findCachedViewById(int i) {
        // Ids are boxed into Integer keys. A view that is not found is stored as null, and get
        // also returns null for it, so such ids are searched for again on every call.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    /**
     * Empty holder with no members; the marker constructor only forwards to the private one.
     */
    public static final class MainActivityCompanion {

        private MainActivityCompanion() {
        }

        public MainActivityCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }
}
