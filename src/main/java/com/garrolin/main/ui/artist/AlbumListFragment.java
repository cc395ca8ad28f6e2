/*
 * Shows AlbumBean items in a two-column grid inside a SwipyRefreshLayout. onCreateView inflates
 * main_fragment_album, and onViewCreated finds the refresh layout and list through a view-lookup
 * cache, sets the theme colour and refresh listener, and attaches the adapter. The view model and
 * adapter are each built lazily on first access, and onDestroyView empties the cache so a
 * recreated view is never served stale views. The page counter is private and reached from outside
 * only through the static accessors.
 */
package com.garrolin.main.ui.artist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.lib.util.ResUtils;
import app.main.res.R;

import com.garrolin.main.bean.AlbumBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public final class AlbumListFragment extends Fragment {

    /**
     * Property descriptors for the two lazy members, with slot 0 for mViewModel and slot 1 for
     * mAlbumAdapter, filled once in the static block.
     */
    static final KProperty[] $$delegatedProperties;
    public static final Companion Companion;
    /**
     * Maps a view id to its found view; created on the first lookup and emptied when the view is
     * destroyed.
     */
    private HashMap _$_findViewCache;
    /**
     * 当前页码
     */
    private int page = 1;
    /**
     * Resolved on the first getMViewModel call, not at construction; the initializer is handed
     * this fragment.
     */
    private final Lazy mViewModel$delegate = LazyKt.lazy(new AlbumViewModelInitializer(this));
    /**
     * Built on first use, which here is the setAdapter call in onViewCreated.
     */
    private final Lazy mAlbumAdapter$delegate = LazyKt.lazy(new AlbumAdapterInitializer(this));

    static {
        // Two slots, one per lazy property declared above.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlbumListFragment.class), "mViewModel",
                "getMViewModel()Lcom/garrolin/main/ui/artist/ArtistViewModel;");
        Reflection.property1(viewModelProperty);
        properties[0] = viewModelProperty;
        PropertyReference1Impl adapterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlbumListFragment.class), "mAlbumAdapter",
                "getMAlbumAdapter()Lcom/dranorix/lib/view/recyclerview/BaseRecyclerAdapter;");
        Reflection.property1(adapterProperty);
        properties[1] = adapterProperty;
        $$delegatedProperties = properties;
        // Created last, after the descriptors, so the factory exists once class setup finishes.
        Companion = new Companion(null);
    }

    /**
     * Static bridge to the private getter; calling it forces the lazy view model to be created if
     * it is not yet.
     */
    public static final ArtistViewModel access$getMViewModel$p(AlbumListFragment fragment) {
        return fragment.getMViewModel();
    }

    /**
     * Static bridge that lets code outside the class change the private page counter.
     */
    public static final void access$setPage$p(AlbumListFragment fragment, int page) {
        fragment.page = page;
    }

    public static final int access$getPage$p(AlbumListFragment fragment) {
        return fragment.page;
    }

    private final BaseRecyclerAdapter<AlbumBean> getMAlbumAdapter() {
        Lazy adapterLazy = this.mAlbumAdapter$delegate;
        // getValue runs the initializer only on the first call and returns the same adapter
        // afterwards.
        return (BaseRecyclerAdapter) adapterLazy.getValue();
    }

    private final ArtistViewModel getMViewModel() {
        Lazy viewModelLazy = this.mViewModel$delegate;
        return (ArtistViewModel) viewModelLazy.getValue();
    }

    /**
     * Checks the cache first, then searches under getView(); before a view exists it returns null
     * and caches nothing.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        // A null result is cached too, but the non-null check above means a missing id is searched
        // again on every call.
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Fails fast with an exception if the inflater is null.
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.main_fragment_album, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so clearing here keeps the next view from getting
        // views of the destroyed one.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Lookups below go through getView(), which is only set after onCreateView returns, so
        // they must run here.
        super.onViewCreated(view, savedInstanceState);
        ((SwipyRefreshLayout) _$_findCachedViewById(R.id.srl)).setColorSchemeColors(ResUtils.getColor(R.color.theme_color));
        ((SwipyRefreshLayout) _$_findCachedViewById(R.id.srl)).setOnRefreshListener(new AlbumRefreshListener(this));
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.rvContent);
        // Span count 2 gives two items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        recyclerView.setAdapter(getMAlbumAdapter());
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Used by the static block with a null marker; it just delegates to the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Sets no arguments, so the new fragment has none.
         */
        public final AlbumListFragment newInstance() {
            return new AlbumListFragment();
        }
    }
}
