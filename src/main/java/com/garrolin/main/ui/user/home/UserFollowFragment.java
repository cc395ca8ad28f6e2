/*
 * Lays out a two-column grid with pull-to-refresh for a user's follow list. Its adapter, the
 * shared UserHomeViewModel and the user id are Lazy values built by helper functions on first
 * read, which happens in onViewCreated and on a swipe. View lookups go through an id-to-View cache
 * that lasts as long as the fragment's view and is cleared in onDestroyView.
 */
package com.garrolin.main.ui.user.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.res.ids.ColorIds;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import app.lib.core.util.UiUtils;

import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class UserFollowFragment extends Fragment {
    /**
     * Reflection handles for the delegated properties, in the order view model, user id, adapter.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserFollowFragment.class), "mViewModel", "getMViewModel()Lcom/garrolin/main/ui/user/home/UserHomeViewModel;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserFollowFragment.class), "userId", "getUserId()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserFollowFragment.class), "mAdapter", "getMAdapter()Lcom/garrolin/main/ui/user/home/UserFollowFragment$mAdapter$2$1;"))};
    public static final Companion Companion = new Companion(null);
    private HashMap _$_findViewCache;
    private final Lazy adapter$delegate = LazyKt.lazy(new FollowAdapterProvider(this));
    private final Lazy mViewModel$delegate = LazyKt.lazy(new FollowViewModelProvider(this));
    private final Lazy userId$delegate = LazyKt.lazy(new FollowUserIdProvider(this));

    /**
     * These static accessors expose the private lazy getters to code outside the class.
     */
    public static final UserHomeViewModel viewModelOf(UserFollowFragment fragment) {
        return fragment.getMViewModel();
    }

    public static final String userIdOf(UserFollowFragment fragment) {
        return fragment.getUserId();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Cached view lookup: the first request for an id searches the fragment's root view and stores
     * the result, and later requests reuse it. With no view yet it returns null and stores
     * nothing. A stored null counts as a miss, so the search is repeated.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    private final BaseRecyclerAdapter<?> getAdapter() {
        Lazy lazy = this.adapter$delegate;
        return (BaseRecyclerAdapter) lazy.getValue();
    }

    private final UserHomeViewModel getMViewModel() {
        Lazy lazy = this.mViewModel$delegate;
        return (UserHomeViewModel) lazy.getValue();
    }

    private final String getUserId() {
        Lazy lazy = this.userId$delegate;
        return (String) lazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // Uses the same layout as BandFollowFragment, so the ids srl and rvContent used below must
        // exist in it. attachToRoot is false because the fragment manager adds the view to the
        // container.
        return layoutInflater.inflate(LayoutIds.main_fragment_user_home, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after teardown keeps a recreated view from being served views of the
        // old hierarchy.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) _$_findCachedViewById(ViewIds.srl);
        // The second lookup hits the cache and yields the same SwipeRefreshLayout as the first.
        SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) _$_findCachedViewById(ViewIds.srl);
        swipeRefreshLayout2.setColorSchemeColors(UiUtils.getColor(ColorIds.theme_color));
        swipeRefreshLayout.setOnRefreshListener(new FollowRefreshListener(this));
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.rvContent);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // The Lazy adapter is first read here, after the view and context exist.
        recyclerView.setAdapter(getAdapter());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
