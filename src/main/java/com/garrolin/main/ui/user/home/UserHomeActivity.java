/*
 * Shows a user's home page: a title bar, a follow button hidden on the signed-in user's own page,
 * and a tabbed ViewPager of five child fragments whose tab titles come from a string array. The
 * user id is read lazily through IntentUserIdProvider, and the view model through
 * HomeViewModelProvider. initData asks UserHomeViewModel to load the user's info and observes it
 * with UserInfoObserver. Tabs and pager are linked both by setupWithViewPager and by a page
 * listener that selects the matching tab.
 */
package com.garrolin.main.ui.user.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.MainIds;
import app.res.ids.ViewIds;
import app.ui.TitleUtils;
import app.lib.core.util.UiUtils;

import com.garrolin.base_common.base.BaseSwipeBackActivity;
import com.garrolin.main.ui.adapter.MyFragmentAdapter;
import com.garrolin.main.ui.fragment.main.EventFragment;
import com.garrolin.main.user.UserInfoBean;
import com.garrolin.main.user.UserManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class UserHomeActivity extends BaseSwipeBackActivity {
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserHomeActivity.class), "userId", "getUserId()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserHomeActivity.class), "mViewModel", "getMViewModel()Lcom/garrolin/main/ui/user/home/UserHomeViewModel;"))};
    public static final Companion Companion = new Companion(null);
    private HashMap _$_findViewCache;
    /**
     * Both values are resolved on first read and reused afterwards.
     */
    private final Lazy userId$delegate = LazyKt.lazy(new IntentUserIdProvider(this));
    private final Lazy viewModel$delegate = LazyKt.lazy(new HomeViewModelProvider(this));

    /**
     * Activity-wide view cache: a miss searches the window's views and stores the result, even
     * null. A stored null is treated as a miss on the next call and searched again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    final View findView(int id) {
        return _$_findCachedViewById(id);
    }

    private final UserHomeViewModel getViewModel() {
        Lazy lazy = this.viewModel$delegate;
        return (UserHomeViewModel) lazy.getValue();
    }

    public final void addFragment(me.yokeyword.fragmentation.ISupportFragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        // Places the fragment as the root inside the flContent container through the support
        // delegate.
        getSupportDelegate().loadRootFragment(ViewIds.flContent, fragment);
    }

    private final String getHomeUserId() {
        Lazy lazy = this.userId$delegate;
        return (String) lazy.getValue();
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.main_activity_user_home;
    }

    @Override
    protected void initData() {
        UserHomeViewModel viewModel = getViewModel();
        String userId = getHomeUserId();
        Intrinsics.checkExpressionValueIsNotNull(userId, "userId");
        // Loading starts before the observer is added. postValue delivers later on the main
        // thread, and LiveData keeps its latest value, so the observer still receives it once this
        // activity is active.
        viewModel.loadUserInfo(userId);
        getViewModel().getUserInfoData().observe(this, new UserInfoObserver<>(this));
    }

    @Override
    protected void initView() {
        TitleUtils.initTitle(this, "");
        String userId = getHomeUserId();
        UserManager userManager = UserManager.instance;
        UserInfoBean currentUser = userManager.getCurrentUser();
        // areEqual treats two nulls as equal and a null against a string as unequal. So with
        // nobody signed in, this is true only if the page's id is also null. The settings icon and
        // its click listener are set only when this is true.
        boolean isCurrentUser = Intrinsics.areEqual((Object) userId, (Object) currentUser != null ? currentUser.getId() : null);
        if (isCurrentUser) {
            ((ImageView) _$_findCachedViewById(ViewIds.ivRight)).setImageResource(DrawableIds.main_icon_user_setting);
            ((ImageView) _$_findCachedViewById(ViewIds.ivRight)).setOnClickListener(new SettingClickListener(this));
        }
        // Users cannot follow their own page.
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.tvFollow);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvFollow");
        // 0 is View.VISIBLE and 8 is View.GONE, so on one's own page the button takes no space.
        textView.setVisibility(!isCurrentUser ? 0 : 8);
        ViewPager viewPager = (ViewPager) _$_findCachedViewById(ViewIds.vpChild);
        viewPager.setCurrentItem(0);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        // The array order is the page order: collection, followed bands, favourites, then two
        // EventFragment pages.
        Fragment[] fragmentArr = new Fragment[5];
        UserCollectionFragment.Companion companion = UserCollectionFragment.Companion;
        // Each child fragment receives the same user id as an argument through its
        // Companion.newInstance.
        String userId2 = getHomeUserId();
        Intrinsics.checkExpressionValueIsNotNull(userId2, "userId");
        fragmentArr[0] = companion.newInstance(userId2);
        BandFollowFragment.Companion companion2 = BandFollowFragment.Companion;
        String userId3 = getHomeUserId();
        Intrinsics.checkExpressionValueIsNotNull(userId3, "userId");
        fragmentArr[1] = companion2.newInstance(userId3);
        UserFavouriteFragment.Companion companion3 = UserFavouriteFragment.Companion;
        String userId4 = getHomeUserId();
        Intrinsics.checkExpressionValueIsNotNull(userId4, "userId");
        fragmentArr[2] = companion3.newInstance(userId4);
        fragmentArr[3] = new EventFragment();
        fragmentArr[4] = new EventFragment();
        ArrayList asList = CollectionsKt.arrayListOf(fragmentArr);
        String[] stringArray = UiUtils.getStringArray(MainIds.main_user_home);
        Intrinsics.checkExpressionValueIsNotNull(stringArray, "UiUtils.getStringArray(R.array.main_user_home)");
        viewPager.setAdapter(new MyFragmentAdapter(supportFragmentManager, asList, stringArray));
        // This listener selects the tab for each newly selected page. It adds to
        // setupWithViewPager below, which builds tabs from the adapter's page titles and, with
        // autoRefresh true, rebuilds them when that adapter's data changes.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keep the selected tab in step with the pager.
                TabLayout.Tab tabAt = ((TabLayout) UserHomeActivity.this._$_findCachedViewById(ViewIds.tab)).getTabAt(position);
                // getTabAt returns null for a position with no tab, and in that case nothing is
                // selected.
                if (tabAt != null) {
                    tabAt.select();
                }
            }
        });
        ((TabLayout) _$_findCachedViewById(ViewIds.tab)).setupWithViewPager(viewPager, true);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
