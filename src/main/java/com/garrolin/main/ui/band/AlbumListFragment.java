/*
 * Shows one band's albums in a two-column grid inside a swipe-to-refresh layout. The band view
 * model, the band id and the adapter are each built lazily on first use. onViewCreated wires the
 * refresh listener and the adapter, observes the view model's album page data with the view's
 * lifecycle, and then requests the current page. The page counter lives here, and code outside the
 * class reads and writes it through static accessors. Factory2.newInstance puts the band id into
 * the arguments under "KEY_ID".
 */
package com.garrolin.main.ui.band;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.main.bean.AlbumBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.HashMap;

import app.util.AppContext;
import app.res.ids.ColorIds;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

public final class AlbumListFragment extends Fragment {
  /**
   * Single factory instance; BandHomeActivity calls AlbumListFragment.factory.newInstance to build
   * the first pager page.
   */
  public static final Factory2 factory = new Factory2((kotlin.jvm.internal.DefaultConstructorMarker) null);
  static final kotlin.reflect.KProperty[] delegates = new kotlin.reflect.KProperty[]{(kotlin.reflect.KProperty) ((kotlin.jvm.internal.PropertyReference1Impl) (new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AlbumListFragment.class), "mViewModel", "getMViewModel()Lcom/garrolin/main/ui/band/BandViewModel;"))), (kotlin.reflect.KProperty) ((kotlin.jvm.internal.PropertyReference1Impl) (new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AlbumListFragment.class), "bandId", "getBandId()Ljava/lang/String;"))), (kotlin.reflect.KProperty) ((kotlin.jvm.internal.PropertyReference1Impl) (new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AlbumListFragment.class), "mAdapter", "getMAdapter()Lcom/dranorix/lib/view/recyclerview/BaseRecyclerAdapter;")))};
  /**
   * Cache of view lookups keyed by id. It is built on the first lookup and emptied in
   * onDestroyView, so lookups against a recreated view never return views from the old one.
   */
  private HashMap viewCache;
  private final kotlin.Lazy adapter$delegate;
  private final kotlin.Lazy bandId$delegate;
  /**
   * Next page to request, starting at 1. onViewCreated does not reset it, so a recreated view
   * requests whatever page the counter holds at that moment.
   */
  private int page = 1;
  private final kotlin.Lazy viewModel$delegate;

  /**
   * Returns the view with this id under the fragment's root and caches each lookup. When there is
   * no root view it returns null and caches nothing, so a later call after the view exists looks
   * the id up again.
   */
  public View _$_findCachedViewById(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(id);
    if (view == null) {
      View root = this.getView();
      if (root == null) {
        view = null;
      } else {
        view = root.findViewById(id);
        this.viewCache.put(id, view);
      }
    }

    return view;
  }

  public void _$_clearFindViewByIdCache() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }

  }

  public AlbumListFragment() {
    // Each Lazy runs its provider once, on the first getValue, and keeps the result. Nothing is
    // built in the constructor itself, so the view model, the arguments and the adapter are
    // touched only when first asked for.
    this.viewModel$delegate = kotlin.LazyKt.lazy(new FragmentViewModelProvider(this));
    this.bandId$delegate = kotlin.LazyKt.lazy(new AlbumBandIdProvider(this));
    this.adapter$delegate = kotlin.LazyKt.lazy(new AlbumListAdapterProvider(this));
  }

  /**
   * These static accessors let code outside the class read the band id, adapter, view model and
   * page, and set the page.
   */
  public static final String bandIdOf(AlbumListFragment fragment) {
    return fragment.getBandId();
  }

  public static final void setPage(AlbumListFragment fragment, int page) {
    fragment.page = page;
  }

  public static final BaseRecyclerAdapter adapterOf(AlbumListFragment fragment) {
    return fragment.getMAdapter();
  }

  public static final BandViewModel viewModelOf(AlbumListFragment fragment) {
    return fragment.getMViewModel();
  }

  public static final int getPage(AlbumListFragment fragment) {
    return fragment.page;
  }

  private final BandViewModel getMViewModel() {
    kotlin.Lazy delegate = this.viewModel$delegate;
    return (BandViewModel) delegate.getValue();
  }

  private final String getBandId() {
    kotlin.Lazy delegate = this.bandId$delegate;
    return (String) delegate.getValue();
  }

  private final BaseRecyclerAdapter<AlbumBean> getMAdapter() {
    kotlin.Lazy delegate = this.adapter$delegate;
    return (BaseRecyclerAdapter) delegate.getValue();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(LayoutIds.main_fragment_album, container, false);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…_album, container, false)");
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this._$_clearFindViewByIdCache();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // getView() already returns the inflated root at this point, so the cached lookup can find srl
    // and rvContent.
    SwipyRefreshLayout refreshLayout = (SwipyRefreshLayout) this._$_findCachedViewById(ViewIds.srl);
    refreshLayout.setColorSchemeColors(AppContext.getColor(ColorIds.theme_color));
    refreshLayout.setOnRefreshListener(new AlbumRefreshListener(this));
    RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(ViewIds.rvContent);
    recyclerView.setLayoutManager(new GridLayoutManager(this.requireContext(), 2));
    recyclerView.setAdapter(this.getMAdapter());
    // The view lifecycle owner stops delivery when the view is destroyed. This keeps the observer
    // away from a dead view, and re-observing after the view is recreated does not stack
    // observers.
    this.getMViewModel().getBandAlbumListData().observe(this.getViewLifecycleOwner(), new AlbumListObserver<>(this));
    // The first request goes out after the observer is attached, using the counter's current
    // value, which is 1 on first creation.
    this.getMViewModel().loadAlbums(this.getBandId(), this.page);
  }

  public static final class Factory2 {
    private Factory2() {
    }

    public Factory2(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Stores the band id under "KEY_ID". A null band id throws from the not-null check before any
     * fragment is built.
     */
    public final AlbumListFragment newInstance(String bandId) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bandId, "bandId");
      AlbumListFragment fragment = new AlbumListFragment();
      Bundle arguments = new Bundle();
      arguments.putString("KEY_ID", bandId);
      fragment.setArguments(arguments);
      return fragment;
    }
  }
}
