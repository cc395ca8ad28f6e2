/*
 * Shows the message center screen: a titled page with a pull-to-refresh list of notifications. On
 * setup, initView wires the refresh layout and the RecyclerView, initListener attaches
 * MessageListObserver to the view model's list data, and initData asks the view model to load the
 * current page. Each refresh reloads through initData, and the observer then fills the adapter.
 * The view model and the adapter are created lazily on first access. Found views are kept in a
 * per-activity cache keyed by id.
 */
package com.garrolin.main.ui.message;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.base_common.base.BaseSwipeBackActivity;
import com.garrolin.main.bean.NotifyBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.DividerItemDecoration;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import app.res.ids.ColorIds;
import app.res.ids.LayoutIds;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import app.ui.TitleUtils;
import app.util.AppContext;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

public final class MessageCenterActivity
  extends BaseSwipeBackActivity
{
  static final kotlin.reflect.KProperty[] $$delegatedProperties;
  /**
   * Call newIntent on this to open the screen.
   */
  public static final Navigator navigator = new Navigator(null);
  /**
   * Starts at 1 and is set back to 1 by a pull from the top; initData sends it to the view model.
   */
  private int pageNumber = 1;
  /**
   * The view model is fetched from ViewModelProvider on first use and reused after that.
   */
  private final kotlin.Lazy viewModelLazy = kotlin.LazyKt.lazy(new ViewModelInitializer(this));
  private final kotlin.Lazy adapterLazy = kotlin.LazyKt.lazy(new AdapterInitializer(this));
  /**
   * Created on first lookup; it maps view ids to views.
   */
  private HashMap viewCache;

  // Property references backing the lazy view model and adapter.
  static
  {
    // Index 0 describes the view model and index 1 the adapter, in the same order as the lazy
    // fields.
    kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[2];
    PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MessageCenterActivity.class), "mViewModel",
            "getMViewModel()Lcom/garrolin/main/ui/message/MessageViewModel;");
    Reflection.property1(viewModelProperty);
    properties[0] = viewModelProperty;
    PropertyReference1Impl adapterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MessageCenterActivity.class), "mAdapter",
            "getMAdapter()Lcom/dranorix/lib/view/recyclerview/BaseRecyclerAdapter;");
    Reflection.property1(adapterProperty);
    properties[1] = adapterProperty;
    $$delegatedProperties = properties;
  }

  /**
   * Lets the observer, which is a separate class, reach the private lazy adapter.
   */
  public static final BaseRecyclerAdapter getAdapterOf(MessageCenterActivity activity)
  {
    return activity.getAdapter();
  }

  /**
   * Lets the refresh listener reset the page from outside the class.
   */
  public static final void setPageNumber(MessageCenterActivity activity, int pageNumber)
  {
    activity.pageNumber = pageNumber;
  }
  
  private final BaseRecyclerAdapter<NotifyBean> getAdapter()
  {
    kotlin.Lazy localLazy = adapterLazy;
    return (BaseRecyclerAdapter)localLazy.getValue();
  }
  
  private final MessageViewModel getViewModel()
  {
    kotlin.Lazy localLazy = viewModelLazy;
    return (MessageViewModel)localLazy.getValue();
  }
  
  /**
   * Each id is looked up with findViewById once and then served from the cache. A null result is
   * stored too, but reading it back gives null, so later calls search again.
   */
  public View findCachedView(int paramInt)
  {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View localView2 = (View)viewCache.get(Integer.valueOf(paramInt));
    View localView1 = localView2;
    if (localView2 == null)
    {
      localView1 = findViewById(paramInt);
      viewCache.put(Integer.valueOf(paramInt), localView1);
    }
    return localView1;
  }
  
  @Override
  protected int getLayoutId()
  {
    return LayoutIds.main_activity_msg_center;
  }
  
  @Override
  protected void initData()
  {
    // Runs at setup and again on every refresh, each time with whatever pageNumber holds then.
    getViewModel().loadNotifications(pageNumber);
  }
  
  @Override
  protected void initListener()
  {
    // The observer hides the spinner, fills the adapter and toggles the empty hint for each
    // result.
    getViewModel().getShowMessageList().observe(this, new MessageListObserver(this));
  }
  
  @Override
  protected void initView()
  {
    TitleUtils.initTitle(this, getString(StringResources.main_message_center));
    SwipyRefreshLayout localSwipyRefreshLayout = (SwipyRefreshLayout)findCachedView(ViewIds.srl);
    // Only one colour is given, so the spinner keeps the theme colour throughout.
    localSwipyRefreshLayout.setColorSchemeColors(new int[] { AppContext.getColor(ColorIds.theme_color) });
    localSwipyRefreshLayout.setOnRefreshListener(new MessageRefreshListener(this));
    RecyclerView localRecyclerView = (RecyclerView)findCachedView(ViewIds.rvContent);
    localRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
    // This call creates the lazy adapter if nothing has created it yet.
    localRecyclerView.setAdapter(getAdapter());
    // The divider is indented by 85 dp, turned into pixels by AppContext.dp2px.
    localRecyclerView.addItemDecoration(new DividerItemDecoration(0, 1, null).setLeftMargin(AppContext.dp2px(85.0F)));
  }
  
  public static final class Navigator
  {
    private Navigator() {}

    public Navigator(kotlin.jvm.internal.DefaultConstructorMarker marker)
    {
      this();
    }

    public final Intent newIntent()
    {
      // The intent is built from AppContext's context, so a caller needs no activity of its own to
      // create it.
      return new Intent(AppContext.getContext(), MessageCenterActivity.class);
    }
  }
}
