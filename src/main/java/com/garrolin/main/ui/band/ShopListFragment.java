/*
 * Shows a band's products in a two-column grid with swipe refresh, loading pages through the band
 * view model. Three lazy properties supply the view model, the band id from the arguments and the
 * adapter, and page holds the page to request. onViewCreated wires the refresh layout, the list
 * and a result observer, then requests the stored page. Static accessors expose page, band id,
 * adapter and view model to other classes of the package. Views are found through an id cache that
 * onDestroyView clears.
 */
package com.garrolin.main.ui.band;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppContext;
import app.res.ids.ColorIds;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import com.garrolin.main.bean.ProduceBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * 功能模块：艺人周边列表
 */
public final class ShopListFragment extends Fragment {

    /**
     * Starts at 1 and belongs to the fragment instance, so it keeps its value when only the view
     * is recreated.
     */
    private int page = 1;

    /**
     * Each lazy value is created on first access and then reused for the rest of the fragment
     * instance's lifetime.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(new ShopViewModelProvider(this));
    private final Lazy bandId$delegate = LazyKt.lazy(new ShopListBandIdProvider(this));
    private final Lazy adapter$delegate = LazyKt.lazy(new ShopListAdapterProvider(this));

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the album fragment's layout; attachToRoot is false so that the fragment manager
        // attaches the view itself.
        View contentView = inflater.inflate(
                LayoutIds.main_fragment_album, container, false);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so the cache is cleared to keep later
        // lookups from returning them.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 设置下拉刷新
        SwipyRefreshLayout refreshLayout = (SwipyRefreshLayout) findView(ViewIds.srl);
        refreshLayout.setColorSchemeColors(
                AppContext.getColor(ColorIds.theme_color));
        refreshLayout.setOnRefreshListener(new ShopRefreshListener(this));

        // 设置列表
        RecyclerView list = (RecyclerView) findView(ViewIds.rvContent);
        list.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        list.setAdapter(getMAdapter());

        // 设置数据
        BandViewModel model = getMViewModel();
        // Observing with the view lifecycle removes the observer when the view is destroyed, so
        // recreating the view does not stack observers.
        // The adapter keeps its items across views, so a result already delivered to an earlier
        // view is not handed on again when the new observer first receives it.
        final Object deliveredData = model.getBandShopListData().getValue();
        final Observer shopDataObserver = new ShopDataObserver<>(this);
        model.getBandShopListData().observe(getViewLifecycleOwner(), data -> {
            // The comparison is by reference: only the exact object present at setup is skipped,
            // so a new result equal in content still gets through.
            if (data != deliveredData) {
                shopDataObserver.onChanged(data);
            }
        });

        // Loads the stored page, which starts at 1 and changes only through access$setPage$p, so
        // on a recreated view it may not be the first page.
        model.loadProducts(getBandId(), page);
    }

    private final String getBandId() {
        return (String) bandId$delegate.getValue();
    }

    private final BaseRecyclerAdapter<ProduceBean> getMAdapter() {
        return (BaseRecyclerAdapter<ProduceBean>) adapter$delegate.getValue();
    }

    private final BandViewModel getMViewModel() {
        return (BandViewModel) viewModel$delegate.getValue();
    }

    /**
     * These static accessors let other classes in the package read and write the private page and
     * reach the lazy properties.
     */
    public static final String access$getBandId$p(ShopListFragment fragment) {
        return fragment.getBandId();
    }

    public static final void access$setPage$p(ShopListFragment fragment, int page) {
        fragment.page = page;
    }

    public static final BaseRecyclerAdapter access$getMAdapter$p(ShopListFragment fragment) {
        return fragment.getMAdapter();
    }

    public static final BandViewModel access$getMViewModel$p(ShopListFragment fragment) {
        return fragment.getMViewModel();
    }

    public static final int access$getPage$p(ShopListFragment fragment) {
        return fragment.page;
    }

    // Metadata of the lazily delegated properties.
    static final KProperty[] properties;

    static {

        // Entries 0 to 2 describe mViewModel, bandId and mAdapter by name and getter signature,
        // and each one is passed through Reflection.property1 before being stored.
        KProperty[] newProps = new KProperty[3];
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShopListFragment.class), "mViewModel", "getMViewModel()Lcom/garrolin/main/ui/band/BandViewModel;");
        Reflection.property1(viewModelProperty);
        newProps[0] = viewModelProperty;
        PropertyReference1Impl bandIdProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShopListFragment.class), "bandId", "getBandId()Ljava/lang/String;");
        Reflection.property1(bandIdProperty);
        newProps[1] = bandIdProperty;
        PropertyReference1Impl adapterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShopListFragment.class), "mAdapter", "getMAdapter()Lcom/dranorix/lib/view/recyclerview/BaseRecyclerAdapter;");
        Reflection.property1(adapterProperty);
        newProps[2] = adapterProperty;
        properties = newProps;
    }

    /**
     * Maps ids to views; it is created on the first lookup and cleared, not dropped, when the view
     * is destroyed.
     */
    private HashMap viewCache;

    // Looks up a view of the fragment's layout once and caches it by id.
    public View findView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View cachedView = (View) viewCache.get(viewId);
        if (cachedView == null) {
            // Before onCreateView returns, or after the view is gone, getView is null, so null is
            // returned and nothing is cached, and a later call tries again.
            View requireView = getView();
            if (requireView == null) {
                cachedView = null;
            } else {
                // If findViewById finds nothing, the stored null counts as a miss next time, so
                // the lookup repeats.
                cachedView = requireView.findViewById(viewId);
                viewCache.put(viewId, cachedView);
            }
        }
        return cachedView;
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public final ShopListFragment newInstance(String bandId) {
            ShopListFragment fragment = new ShopListFragment();
            Bundle bundle = new Bundle();
            // This is the same "KEY_ID" key that AlbumBandIdProvider reads for the album list.
            bundle.putString("KEY_ID", bandId);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }

        /**
         * The public constructor ignores its marker and only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
