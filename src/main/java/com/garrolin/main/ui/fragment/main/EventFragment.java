/*
 * Shows a paged list of events in a pull-to-refresh RecyclerView that is fed by EventViewModel.
 * initView builds an EventAdapter whose list starts with a single title EventBean. initListener
 * observes the view model's event-list LiveData, and initData turns on the refresh spinner and
 * requests the current page. The static accessors expose private state (activity, adapter, title
 * bean, page) to other classes in this package. getAdapter and getTitleBean throw until initView
 * has run.
 */
package com.garrolin.main.ui.fragment.main;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppContext;
import app.res.ids.ColorIds;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import com.garrolin.base_common.base.BaseModuleFragment;
import com.garrolin.main.bean.EventBean;
import com.garrolin.main.ui.adapter.event.EventAdapter;
import com.garrolin.main.ui.viewmodel.EventViewModel;
import com.dranorix.lib.ui.base.BaseActivity;
import com.dranorix.lib.view.recyclerview.DividerItemDecoration;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public final class EventFragment extends BaseModuleFragment {

    /**
     * Static accessors give other classes in this package access to private state. The activity
     * field is inherited from the base fragment.
     */
    public static final BaseActivity getBaseActivity(EventFragment fragment) {
        return fragment.activity;
    }

    public static final void setPage(EventFragment fragment, int i) {
        fragment.page = i;
    }

    /**
     * Throws UninitializedPropertyAccessException until initView has assigned the adapter.
     */
    public static final EventAdapter getAdapter(EventFragment fragment) {
        EventAdapter eventAdapter = fragment.adapter;
        if (eventAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        return eventAdapter;
    }

    /**
     * The title bean is created in initView and is the first item of the adapter's list; this
     * accessor throws until then.
     */
    public static final EventBean getTitleBean(EventFragment fragment) {
        EventBean eventBean = fragment.titleBean;
        if (eventBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTitleBean");
            throw null;
        }
        return eventBean;
    }

    public static final int getPage(EventFragment fragment) {
        return fragment.page;
    }

    private EventAdapter adapter;
    private EventBean titleBean;
    /**
     * Created through EventViewModelProvider on the first getViewModel call and reused after that.
     */
    private final kotlin.Lazy viewModelLazy = kotlin.LazyKt.lazy(new EventViewModelProvider(this));
    private HashMap viewCache;
    /**
     * Page number passed to loadEvents. It starts at 1 and is changed through setPage.
     */
    private int page = 1;

    // Property metadata for the lazily created view model
    static {
        kotlin.jvm.internal.PropertyReference1Impl property = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventFragment.class), "mViewModel",
                "getMViewModel()Lcom/garrolin/main/ui/viewmodel/EventViewModel;");
        kotlin.jvm.internal.Reflection.property1(property);
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[]{property};
        delegatedProperties = properties;
    }

    final static kotlin.reflect.KProperty[] delegatedProperties;

    private EventViewModel getViewModel() {
        kotlin.Lazy lazy = this.viewModelLazy;
        return (EventViewModel) lazy.getValue();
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
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.main_fragment_event;
    }

    @Override
    public void dismissLoading() {
        // Stops the refresh indicator that showLoadingDialog starts.
        SwipyRefreshLayout swipyRefreshLayout = (SwipyRefreshLayout) findCachedViewById(ViewIds.srlEvent);
        Intrinsics.checkExpressionValueIsNotNull(swipyRefreshLayout, "srlEvent");
        swipyRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache keeps a later view hierarchy from being served views of the destroyed
        // one.
        clearViewCache();
    }

    @Override
    protected void initData() {
        // The spinner is turned on before the request, and dismissLoading turns it off again.
        showLoadingDialog();
        getViewModel().loadEvents(this.page);
    }

    @Override
    protected void initView() {
        // The title bean must exist before the adapter is built, because it becomes the list's
        // only initial item.
        this.titleBean = new EventBean();
        SwipyRefreshLayout swipyRefreshLayout = (SwipyRefreshLayout) findCachedViewById(ViewIds.srlEvent);
        swipyRefreshLayout.setColorSchemeColors(AppContext.getColor(ColorIds.theme_color));
        swipyRefreshLayout.setOnRefreshListener(new EventRefreshListener(this));
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.rvContent);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        BaseActivity mActivity = this.activity;
        Intrinsics.checkExpressionValueIsNotNull(mActivity, "mActivity");
        EventBean[] eventBeans = new EventBean[]{ this.titleBean};
        ArrayList param = kotlin.collections.CollectionsKt.arrayListOf(eventBeans);
        EventAdapter eventAdapter = new EventAdapter(mActivity, param);
        eventAdapter.setOnItemClickListener(new EventItemClickListener(this));
        this.adapter = eventAdapter;
        // Dividers get a right margin of 15 dp, converted to pixels.
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(0, 1, null).setRightMargin(AppContext.dp2px(15.0f));
        recyclerView.addItemDecoration(itemDecoration);
        EventAdapter mAdapter = this.adapter;
        if (mAdapter != null) {
            recyclerView.setAdapter(mAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    @Override
    protected void initListener() {
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not collect duplicate observers.
        getViewModel().getShowEventListLiveData().observe(getViewLifecycleOwner(), new EventDataObserver<>(this));
    }

    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void showLoadingDialog() {
        // Loading is shown by switching on the srlEvent refresh indicator.
        SwipyRefreshLayout srlEvent = (SwipyRefreshLayout) findCachedViewById(ViewIds.srlEvent);
        Intrinsics.checkExpressionValueIsNotNull(srlEvent, "srlEvent");
        srlEvent.setRefreshing(true);
    }
}
