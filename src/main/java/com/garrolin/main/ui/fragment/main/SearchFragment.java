/*
 * Search screen with a query field, a type selector and one RecyclerView that switches among
 * album, music and band adapters. searchType records the chosen type. The popup built by
 * showTypePopup lets the user change it, and each entry's listener sets the type, relabels tvType
 * and installs the matching adapter. initListener obtains SearchViewModel and registers one
 * observer per result LiveData, each filling its own adapter and toggling the flNone empty view.
 * Views are read through a per-id cache that is cleared in onDestroyView.
 */
package com.garrolin.main.ui.fragment.main;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppContext;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import com.garrolin.base_common.base.BaseModuleFragment;
import com.garrolin.main.bean.SearchAlbumBean;
import com.garrolin.main.bean.SearchBandBean;
import com.garrolin.main.bean.SearchMusicBean;
import com.garrolin.main.ui.viewmodel.SearchViewModel;
import com.dranorix.lib.ui.base.BaseActivity;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.DividerItemDecoration;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class SearchFragment extends BaseModuleFragment {

    /**
     * Static accessors for other classes in this package. Each adapter getter throws
     * UninitializedPropertyAccessException until initView has created the adapters.
     */
    public static final BaseRecyclerAdapter getAlbumAdapter(SearchFragment searchFragment) {
        BaseRecyclerAdapter<SearchAlbumBean> baseRecyclerAdapter = searchFragment.albumAdapter;
        if (baseRecyclerAdapter != null) {
            return baseRecyclerAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAlbumAdapter");
        throw null;
    }

    public static final void setSearchType(SearchFragment searchFragment, int i) {
        searchFragment.searchType = i;
    }

    public static final BaseRecyclerAdapter getBandAdapter(SearchFragment searchFragment) {
        BaseRecyclerAdapter<SearchBandBean> baseRecyclerAdapter = searchFragment.bandAdapter;
        if (baseRecyclerAdapter != null) {
            return baseRecyclerAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBandAdapter");
        throw null;
    }

    public static final BaseRecyclerAdapter getMusicAdapter(SearchFragment searchFragment) {
        BaseRecyclerAdapter<SearchMusicBean> baseRecyclerAdapter = searchFragment.musicAdapter;
        if (baseRecyclerAdapter != null) {
            return baseRecyclerAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mMusicAdapter");
        throw null;
    }

    /**
     * Throws until initListener has created the view model.
     */
    public static final SearchViewModel getViewModel(SearchFragment searchFragment) {
        SearchViewModel searchViewModel = searchFragment.viewModel;
        if (searchViewModel != null) {
            return searchViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        throw null;
    }

    public static final int getSearchType(SearchFragment searchFragment) {
        return searchFragment.searchType;
    }

    /**
     * Lets other classes open the type popup, whose method is private.
     */
    public static final void showTypePopup(SearchFragment searchFragment) {
        searchFragment.showTypePopup();
    }

    // The empty view's tap: searches the typed text again for the current type.
    final void search() {
        // Nothing is sent when the field is empty. Otherwise the query is sent together with the
        // current searchType.
        String query = ((EditText) findCachedViewById(ViewIds.etQuery)).getText().toString();
        if (!query.isEmpty()) getViewModel(this).searchContent(query, searchType);
    }

    /**
     * Assigned only in initListener.
     */
    private SearchViewModel viewModel;
    // 0 = album, 1 = music, 2 = band
    private int searchType;
    /**
     * Each adapter keeps its own result list. The type listeners and the observers reach the
     * adapters through the static getters.
     */
    private BaseRecyclerAdapter<SearchMusicBean> musicAdapter;
    private BaseRecyclerAdapter<SearchAlbumBean> albumAdapter;
    private BaseRecyclerAdapter<SearchBandBean> bandAdapter;
    /**
     * The most recently shown popup, kept so that onStop can dismiss it.
     */
    private PopupWindow typePopup;
    private HashMap viewCache;

    /**
     * A new PopupWindow and content view are built on every call. Each type listener receives this
     * popup so it can dismiss it after switching.
     */
    private void showTypePopup() {
        PopupWindow popupWindow = new PopupWindow();
        View contentView = View.inflate(this.activity, LayoutIds.main_pop_search_type, null);
        ((TextView) contentView.findViewById(ViewIds.tvAlbum)).setOnClickListener(new AlbumTypeClickListener(popupWindow, this));
        ((TextView) contentView.findViewById(ViewIds.tvMusic)).setOnClickListener(new MusicTypeClickListener(popupWindow, this));
        ((TextView) contentView.findViewById(ViewIds.tvBand)).setOnClickListener(new BandTypeClickListener(popupWindow, this));
        popupWindow.setContentView(contentView);
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout constants: the popup is full
        // width and its height fits the content.
        popupWindow.setWidth(-1);
        popupWindow.setHeight(-2);
        // Focusable, so the popup takes input focus while it is open.
        popupWindow.setFocusable(true);
        // Anchored below the tvType label.
        popupWindow.showAsDropDown((TextView) findCachedViewById(ViewIds.tvType));
        this.typePopup = popupWindow;
    }

    /**
     * Looks each view up once per id and caches it. Returns null while the fragment has no view. A
     * lookup that finds nothing stores null, which the next call treats as a miss and looks up
     * again.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void attachChild(me.yokeyword.fragmentation.ISupportFragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        // The given child fragment is loaded as the root fragment of the flSearch container.
        getSupportDelegate().loadRootFragment(ViewIds.flSearch, fragment);
    }

    @Override
    public boolean onBackPressedSupport() {
        // If a child fragment is on top, it is popped and the back press is consumed; otherwise
        // the base class handles the back press.
        if (me.yokeyword.fragmentation.SupportHelper.getTopFragment(getChildFragmentManager()) != null) {
            getDelegate().popChild();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.main_fragment_search;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The popup is dismissed on stop so it does not stay shown after the fragment stops.
        PopupWindow popupWindow = this.typePopup;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Nothing is loaded at start; results arrive only after a search.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Each of the three adapters starts with an empty list and uses the same item layout.
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.rvContent);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        BaseActivity mActivity = this.activity;
        ArrayList listOf = new ArrayList();

        SearchMusicAdapter adapter = new SearchMusicAdapter(
                mActivity, listOf, LayoutIds.main_item_fragment_search, this);
        adapter.setOnItemClickListener(new SearchMusicClickListener(this));
        this.musicAdapter = adapter;
        BaseActivity fActivity = this.activity;
        ArrayList listAlbumList = new ArrayList();

        SearchAlbumAdapter adapter2 = new SearchAlbumAdapter(fActivity, listAlbumList,
                LayoutIds.main_item_fragment_search, this);
        adapter2.setOnItemClickListener(new SearchAlbumClickListener(this));
        this.albumAdapter = adapter2;
        BaseActivity fActivity3 = this.activity;
        ArrayList listBandBean = new ArrayList();

        SearchBandAdapter adapter3 = new SearchBandAdapter(
                fActivity3, listBandBean, LayoutIds.main_item_fragment_search, this);
        adapter3.setOnItemClickListener(new SearchBandClickListener(this));
        this.bandAdapter = adapter3;
        // The album adapter is installed first, which matches searchType's default value of 0.
        BaseRecyclerAdapter<SearchAlbumBean> albumAdapter = this.albumAdapter;
        if (albumAdapter != null) {
            recyclerView.setAdapter(albumAdapter);
            recyclerView.addItemDecoration(new DividerItemDecoration(0, 1, null).setRightMargin(AppContext.dp2px(15.0f)));
            EditText editText = (EditText) findCachedViewById(ViewIds.etQuery);
            Intrinsics.checkExpressionValueIsNotNull(editText, "etQuery");
            editText.addTextChangedListener(new SearchTextWatcher(this));
            ((LinearLayout) findCachedViewById(ViewIds.flNone)).setOnClickListener(new SearchButtonClickListener(this));
            ((TextView) findCachedViewById(ViewIds.tvType)).setOnClickListener(new SearchClearClickListener(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAlbumAdapter");
        throw null;
    }

    @Override
    protected void initListener() {
        // Obtained through a ViewModelProvider scoped to this fragment, so the same
        // SearchViewModel survives configuration changes.
        ViewModel viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this).\u2026rchViewModel::class.java)");
        // Each of the three result LiveData streams gets its own observer, registered with the
        // fragment itself as the lifecycle owner.
        this.viewModel = (SearchViewModel) viewModel;
        ((SearchViewModel) viewModel).getShowSearchMusic().observe(this, new SearchMusicObserver<>(this));
        ((SearchViewModel) viewModel).getShowResultAlbum().observe(this, new SearchAlbumObserver<>(this));
        ((SearchViewModel) viewModel).getShowResultBand().observe(this, new SearchBandObserver<>(this));
    }

    /**
     * Called from onDestroyView so that views from a destroyed hierarchy are not returned later.
     */
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
