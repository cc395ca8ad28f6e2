/*
 * Screen for picking songs to add to a playlist. newInstance packs a playlist id and a song list
 * into the arguments. initListener creates the fragment-scoped PlayListViewModel and subscribes
 * three observers to its music list, list result and add result. initData then hands the passed
 * songs to loadBoughtSongs, and initView wires the finish button, the song list, the item clicks
 * and the search box to helper classes that reach this fragment's private state through the static
 * accessors.
 */
package com.garrolin.main.ui.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.LayoutIds;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import app.ui.TitleUtils;
import app.util.AppContext;

import com.garrolin.base_common.base.BaseSwipeBackFragment;
import com.garrolin.main.bean.MusicInfoBean;
import com.garrolin.main.ui.viewmodel.PlayListViewModel;
import com.dranorix.lib.ui.base.BaseActivity;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.DividerItemDecoration;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class PlayListAddFragment extends BaseSwipeBackFragment {
    /**
     * Kotlin-style companion object holding the factory; the marker constructor only delegates to
     * the private one.
     */
    public static final Companion Companion = new Companion(null);
    private BaseRecyclerAdapter<MusicInfoBean> mAdapter;
    /**
     * Ids of the songs the user has ticked, shared with the helper classes through getSelectedIds;
     * each fragment instance starts with an empty set.
     */
    private HashSet<String> mCheckedIds = new HashSet<>();
    private PlayListViewModel mViewModel;
    /**
     * Created on first use; maps a view resource id to the View found for it and is emptied by
     * clearViewCache.
     */
    private HashMap findViewCache;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the id under KEY_ID and a new ArrayList copy of the songs under KEY_DATA; a null
         * list makes the ArrayList constructor throw NullPointerException.
         */
        public final PlayListAddFragment newInstance(String str, List<MusicInfoBean> list) {
            PlayListAddFragment playListAddFragment = new PlayListAddFragment();
            Bundle bundle = new Bundle();
            bundle.putString("KEY_ID", str);
            bundle.putParcelableArrayList("KEY_DATA", new ArrayList<>(list));
            playListAddFragment.setArguments(bundle);
            return playListAddFragment;
        }
    }

    /**
     * These static accessors let the listener and observer classes in this package read private
     * fields without widening their visibility.
     */
    public static final HashSet getSelectedIds(PlayListAddFragment fragment) {
        return fragment.mCheckedIds;
    }

    public static final BaseRecyclerAdapter getAdapter(PlayListAddFragment fragment) {
        return fragment.mAdapter;
    }

    public static final PlayListViewModel getViewModel(PlayListAddFragment fragment) {
        return fragment.mViewModel;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // looks each view up once and keeps it until the cache is cleared
    public View findViewCached(int resId) {
        // The cache is built lazily, so lookups before any cache exists still work.
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(resId));
        // A miss is any null entry, so an id whose findViewById returned null is looked up again
        // on every call.
        if (view == null) {
            View view2 = getView();
            // Before the view exists nothing is cached and null is returned.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(resId);
            this.findViewCache.put(Integer.valueOf(resId), view);
        }
        return view;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.main_fragment_playlist_add;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is gone stops Views of the destroyed hierarchy from being handed
        // out once a new view is created.
        clearViewCache();
    }

    public void hideKeyboard() {
        getSupportDelegate().hideSoftInput();
    }

    @Override
    public void onPause() {
        // Hides the soft keyboard before pausing so it does not stay open over the next screen.
        hideKeyboard();
        super.onPause();
    }

    @Override
    protected void initData() {
        // The loading dialog goes up before the request starts.
        showLoadingDialog();
        Bundle arguments = getArguments();
        // Arguments not built by newInstance, or lacking KEY_DATA, fail with NullPointerException
        // instead of loading an empty list.
        if (arguments == null) {
            throw new NullPointerException();
        }
        List<MusicInfoBean> parcelableArrayList = arguments.getParcelableArrayList("KEY_DATA");
        if (parcelableArrayList == null) {
            throw new NullPointerException();
        }
        // mViewModel is only assigned in initListener, so that must run before initData or this
        // call throws NullPointerException.
        PlayListViewModel playListViewModel = this.mViewModel;
        playListViewModel.loadBoughtSongs(parcelableArrayList);
    }

    @Override
    protected void initView() {
        TitleUtils.initTitle(this, getString(StringResources.main_playlist_add));
        TextView tvRight = (TextView) findViewCached(ViewIds.tvRight);
        tvRight.setText(getString(StringResources.main_finish));
        ((TextView) findViewCached(ViewIds.tvRight)).setOnClickListener(new PlayListAddConfirmListener(this));
        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.rvContent);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        BaseActivity baseActivity = this.activity;
        // The adapter starts empty; the row layout is passed as its int argument.
        List arrayList = new ArrayList();
        int i = LayoutIds.main_item_playlist_add;
        this.mAdapter = new PlayListAdapter(baseActivity, arrayList, i, this);
        BaseRecyclerAdapter baseRecyclerAdapter = this.mAdapter;
        baseRecyclerAdapter.setOnItemClickListener(new PlayListAddItemClickListener(this));
        // Row dividers are inset by a 15 dp margin converted to pixels.
        recyclerView.addItemDecoration(new DividerItemDecoration(0, 1, null).setMargin(AppContext.dp2px(15.0f)));
        baseRecyclerAdapter = this.mAdapter;
        recyclerView.setAdapter(baseRecyclerAdapter);
        ((EditText) findViewCached(ViewIds.etQuery)).addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    protected void initListener() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so all three
        // observers share one instance and it survives configuration changes.
        ViewModel viewModel = ViewModelProviders.of(this).get(PlayListViewModel.class);
        this.mViewModel = (PlayListViewModel) viewModel;
        PlayListViewModel playListViewModel = this.mViewModel;
        // Each observer is bound to this fragment's lifecycle, so it receives updates only while
        // the fragment is started and is removed when it is destroyed.
        playListViewModel.getMusicList().observe(this, new MusicListObserver<>(this));
        playListViewModel = this.mViewModel;
        playListViewModel.getMusicListResult().observe(this, new MusicListResultObserver<>(this));
        playListViewModel = this.mViewModel;
        playListViewModel.getAddResult().observe(this, new PlayListAddResultObserver<>(this));
    }
}
