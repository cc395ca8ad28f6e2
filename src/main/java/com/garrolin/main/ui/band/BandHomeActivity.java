package com.garrolin.main.ui.band;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.garrolin.base_common.base.BaseSwipeBackActivity;
import com.garrolin.main.bean.BandBean;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import org.greenrobot.eventbus.Subscribe;

import java.util.Collection;
import java.util.HashMap;

import app.util.AppContext;
import app.util.EventBusUtil;
import app.util.GlideUtil;
import app.res.ids.ColorIds;
import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import app.model.EmptyMarker;

public final class BandHomeActivity extends BaseSwipeBackActivity {
  public static final IntentFactory factory;
  static final d.i.g_2[] delegates;
  private final d.f_2 bandId$delegate;
  private HashMap viewCache;
  private TabLayoutMediator tabMediator;
  private final d.f_2 viewModel$delegate;

  static {
    delegates = new d.i.g_2[]{(d.i.g_2) ((d.f.b.m) (new d.f.b.m(d.f.b.p.a(BandHomeActivity.class), "bandId", "getBandId()Ljava/lang/String;"))), (d.i.g_2) ((d.f.b.m) (new d.f.b.m(d.f.b.p.a(BandHomeActivity.class), "mViewModel", "getMViewModel()Lcom/garrolin/main/ui/band/BandViewModel;")))};
    factory = new IntentFactory((d.f.b.g_2) null);
  }

  /**
   * Caches lookups by id. A null result is stored but still looked up again on the next call. The
   * cache is never cleared in this class.
   */
  public View _$_findCachedViewById(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  public BandHomeActivity() {
    this.bandId$delegate = d.g_2.a(new BandIdIntentProvider(this));
    this.viewModel$delegate = d.g_2.a(new ActivityViewModelProvider(this));
  }

  /**
   * Static accessors that let other classes in this package reach private members of the activity.
   */
  public static final String bandIdOf(BandHomeActivity activity) {
    return activity.getBandId();
  }

  public static final void bindBand(BandHomeActivity activity, BandBean bean) {
    activity.bindBand(bean);
  }

  public static final void updateFollowButton(BandHomeActivity activity, boolean followed) {
    activity.updateFollowButton(followed);
  }

  public static final me.yokeyword.fragmentation.i_2 fragmentationDelegateOf(BandHomeActivity activity) {
    return activity.getFragmentationDelegate();
  }

  public static final BandViewModel viewModelOf(BandHomeActivity activity) {
    return activity.getMViewModel();
  }

  private final String getBandId() {
    d.f_2 delegate = this.bandId$delegate;
    d.i.g_2 property = delegates[0];
    return (String) delegate.getValue();
  }

  private final BandViewModel getMViewModel() {
    d.f_2 delegate = this.viewModel$delegate;
    d.i.g_2 property = delegates[1];
    return (BandViewModel) delegate.getValue();
  }

  /**
   * Fills every header field from the band, then shows the scroll view last so it only appears
   * once populated. With a null or empty image list, the default drawable is shown instead.
   */
  private final void bindBand(BandBean band) {
    this.updateFollowButton(band.isFollow());
    Collection images = band.getImages();
    boolean noImages;
    if (images != null && !images.isEmpty()) {
      noImages = false;
    } else {
      noImages = true;
    }

    if (!noImages) {
      GlideUtil.loadImage((ImageView) this._$_findCachedViewById(ViewIds.ivTopImage), d.a.i_2.b(band.getImages()), DrawableIds.main_ic_music_default_small);
    } else {
      ((ImageView) this._$_findCachedViewById(ViewIds.ivTopImage)).setImageResource(DrawableIds.main_ic_music_default_small);
    }
    TextView textView = (TextView) this._$_findCachedViewById(ViewIds.tvFollow);
    d.f.b.j.a(textView, "tvFollow");
    textView.setSelected(band.isFollow());

    textView = (TextView) this._$_findCachedViewById(ViewIds.tvBandName);
    d.f.b.j.a(textView, "tvBandName");
    textView.setText(band.getBandName());

    textView = (TextView) this._$_findCachedViewById(ViewIds.tvToolTitle);
    d.f.b.j.a(textView, "tvToolTitle");
    textView.setText(band.getBandName());

    textView = (TextView) this._$_findCachedViewById(ViewIds.tvDesc);
    d.f.b.j.a(textView, "tvDesc");
    textView.setText(band.getLongDesc());

    View scrollView = (NestedScrollView) this._$_findCachedViewById(ViewIds.sv);
    d.f.b.j.a(scrollView, "sv");
    scrollView.setVisibility(View.VISIBLE);
  }

  /**
   * -1 is the ARGB int 0xFFFFFFFF, opaque white, used for the followed state. Otherwise the theme
   * colour is used. The selected flag always mirrors followed.
   */
  private final void updateFollowButton(boolean followed) {
    if (followed) {
      ((TextView) this._$_findCachedViewById(ViewIds.tvFollow)).setTextColor(-1);
      ((TextView) this._$_findCachedViewById(ViewIds.tvFollow)).setText(StringResources.main_followed);
    } else {
      ((TextView) this._$_findCachedViewById(ViewIds.tvFollow)).setTextColor(AppContext.getColor(ColorIds.theme_color));
      ((TextView) this._$_findCachedViewById(ViewIds.tvFollow)).setText(StringResources.main_follow);
    }

    TextView followView = (TextView) this._$_findCachedViewById(ViewIds.tvFollow);
    d.f.b.j.a(followView, "tvFollow");
    followView.setSelected( followed);
  }

  private final void observeBand() {
    // Observes with the activity as owner, so updates stop once the activity is destroyed.
    this.getMViewModel().getBandInfoLiveData().observe(this, new BandInfoObserver<>(this));
  }

  @Override
  protected int getLayoutId() {
    return LayoutIds.main_activity_band;
  }

  @Override
  protected void initData() {
    this.getMViewModel().loadBand(this.getBandId());
  }

  @Override
  protected void initView() {
    this.showLoadingDialog();
    ((AppBarLayout) this._$_findCachedViewById(ViewIds.bar)).addOnOffsetChangedListener(new AppBarOffsetListener(this));
    ((CollapsingToolbarLayout) this._$_findCachedViewById(ViewIds.ctBar)).setContentScrimColor(AppContext.getColor(ColorIds.app_bar_color));
    Toolbar toolbar = (Toolbar) this._$_findCachedViewById(ViewIds.toolbar);
    toolbar.setNavigationIcon(DrawableIds.common_ic_appbar_back);
    toolbar.setNavigationOnClickListener(new BackClickListener(this));
    ViewPager2 pager = (ViewPager2) this._$_findCachedViewById(ViewIds.vpArtist);
    // Swiping is off, so the pages change only through the tabs.
    pager.setUserInputEnabled(false);
    pager.setAdapter(new FragmentStateAdapter(this) {
      @Override
      public Fragment createFragment(int position) {
        // Position 0 is the album list and any other position is the shop list. Both receive the
        // same band id.
        Fragment fragment = position == 0 ? (Fragment)AlbumListFragment.factory.newInstance(BandHomeActivity.bandIdOf(BandHomeActivity.this)) : (Fragment)ShopListFragment.factory.newInstance(BandHomeActivity.bandIdOf(BandHomeActivity.this));
        return fragment;
      }

      @Override
      public int getItemCount() {
        // Must stay in step with the branches in createFragment and with the tab titles.
        return 2;
      }
    });
    // Detaches a previous mediator first, so the tab layout is never bound twice if initView runs
    // again.
    TabLayoutMediator oldMediator = this.tabMediator;
    if (oldMediator != null) {
      oldMediator.detach();
    }

    TabLayoutMediator mediator = new TabLayoutMediator((TabLayout) this._$_findCachedViewById(ViewIds.tabArtist), (ViewPager2) this._$_findCachedViewById(ViewIds.vpArtist), TabTitleStrategy.instance);
    mediator.attach();
    this.tabMediator = mediator;
    // The view model holds this navigator. Fragments that share the view model reach it through
    // getListener().
    this.getMViewModel().setListener(new BandNavigator(this));
    ((TextView) this._$_findCachedViewById(ViewIds.tvFollow)).setOnClickListener(new FollowClickListener(this));
    this.observeBand();
    // Paired with unregister in onDestroy.
    EventBusUtil.register(this);
  }

  @Override
  public boolean isSwipeBackEnabled() {
    boolean isEnabled;
    // Swipe back is enabled only when getTransactionDelegate() returns null.
    if (this.getTransactionDelegate() == null) {
      isEnabled = true;
    } else {
      isEnabled = false;
    }

    return isEnabled;
  }

  @Override
  public void onBackPressed() {
    // Back presses go to the fragmentation delegate. super.onBackPressed is not called here.
    this.getFragmentationDelegate().d();
  }

  @Override
  protected void onDestroy() {
    // Detaches the mediator and unregisters from the event bus before super, releasing references
    // held by the tabs and the bus.
    TabLayoutMediator mediator = this.tabMediator;
    if (mediator != null) {
      mediator.detach();
    }

    EventBusUtil.unregister(this);
    super.onDestroy();
  }

  @Subscribe
  public final void onFollowStatusChange(EmptyMarker event) {
    d.f.b.j.b(event, "event");
    BandViewModel maybevm = this.getMViewModel();
    d.f.b.j.a(maybevm, "mViewModel");
    kotlinx.coroutines.d_2.b(ViewModelKt.getViewModelScope(maybevm), null, null, new FollowStatusChangeCoroutine(this, null), 3, null);
  }

  public static final class IntentFactory {
    private IntentFactory() {
    }

    public IntentFactory(d.f.b.g_2 marker) {
      this();
    }

    /**
     * bandId must not be null. It is stored under "KEY_ID". The intent is built with the
     * application context.
     */
    public final Intent newIntent(String bandId) {
      d.f.b.j.b(bandId, "bandId");
      Intent intent = new Intent(AppContext.getContext(), BandHomeActivity.class);
      intent.putExtra("KEY_ID", bandId);
      return intent;
    }
  }
}
