/*
 * Shows the bands a user follows as a two-column grid with pull-to-refresh. The user id comes from
 * the KEY_ID argument set by Companion.newInstance, and the shared UserHomeViewModel comes from
 * the host activity. The adapter is built on demand. All three are Lazy and are first read in
 * onViewCreated or on a swipe. A per-fragment cache maps view ids to Views for lookups and is
 * cleared when the view is destroyed.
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

import com.garrolin.main.bean.BandBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class BandFollowFragment extends Fragment {
    /**
     * Reflection handles for the delegated properties, in the order view model, user id, adapter.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BandFollowFragment.class), "mViewModel", "getMViewModel()Lcom/garrolin/main/ui/user/home/UserHomeViewModel;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BandFollowFragment.class), "userId", "getUserId()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BandFollowFragment.class), "mAdapter", "getMAdapter()Lcom/garrolin/main/ui/user/home/BandFollowFragment$mAdapter$2$1;"))};
    public static final Companion Companion = new Companion(null);
    /**
     * Maps a view id to the View found for it; created on the first lookup and emptied in
     * onDestroyView.
     */
    private HashMap _$_findViewCache;
    private final Lazy adapter$delegate = LazyKt.lazy(new BandFollowAdapterFactory(this));
    private final Lazy mViewModel$delegate = LazyKt.lazy(new BandFollowViewModelProvider(this));
    private final Lazy userId$delegate = LazyKt.lazy(new BandFollowUserIdProvider(this));

    /**
     * These static accessors let BandFollowRefreshListener reach the private lazy getters.
     */
    public static final UserHomeViewModel viewModelOf(BandFollowFragment fragment) {
        return fragment.getMViewModel();
    }

    public static final String userIdOf(BandFollowFragment fragment) {
        return fragment.getUserId();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Looks up a view by id through the cache: a hit returns at once, and a miss asks the
     * fragment's root view and stores the result. Before onCreateView has produced a view, getView
     * is null, so this returns null without caching. A null findViewById result is stored as null,
     * so the next call misses again and searches once more.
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

    private final BaseRecyclerAdapter<BandBean> getAdapter() {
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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(LayoutIds.main_fragment_user_home, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache after teardown stops later lookups from returning views of the
        // destroyed hierarchy once the view is recreated.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) _$_findCachedViewById(ViewIds.srl);
        // This second lookup of the same id is answered from the cache, so both variables hold the
        // same SwipeRefreshLayout.
        SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) _$_findCachedViewById(ViewIds.srl);
        swipeRefreshLayout2.setColorSchemeColors(UiUtils.getColor(ColorIds.theme_color));
        swipeRefreshLayout.setOnRefreshListener(new BandFollowRefreshListener(this));
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.rvContent);
        // Two columns per row. Calling getAdapter here is the first read of the Lazy adapter, so
        // it is built now that a context is available.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        recyclerView.setAdapter(getAdapter());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final BandFollowFragment newInstance(String str) {
            Intrinsics.checkParameterIsNotNull(str, "userId");
            BandFollowFragment bandFollowFragment = new BandFollowFragment();
            Bundle bundle = new Bundle();
            // This key must match the one BandFollowUserIdProvider reads, which throws if the key
            // is absent.
            bundle.putString("KEY_ID", str);
            bandFollowFragment.setArguments(bundle);
            return bandFollowFragment;
        }
    }
}
