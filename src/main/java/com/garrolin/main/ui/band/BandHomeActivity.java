/*
 * Band home screen: a collapsing header with the band's image, name, description and follow button
 * sits above two pages, albums and shop, held in a ViewPager2 with tabs. initView sets up the
 * header, the pager, the tab mediator, the view model listener, follow click handling and the band
 * observer, and registers with EventBus; initData asks the view model to load the band. The band
 * id and the view model are lazy. Static accessors such as bindBand and updateFollowButton let
 * code outside the class update the header. onDestroy undoes the mediator attach and the EventBus
 * registration that initView made.
 */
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
  /**
   * Two separate IntentFactory instances: factory is assigned in the static block and Companion at
   * its declaration. Either one builds the same intent.
   */
  public static final IntentFactory Companion = new IntentFactory((kotlin.jvm.internal.DefaultConstructorMarker) null);
  static final kotlin.reflect.KProperty[] delegates;
  private final kotlin.Lazy bandId$delegate;
  private HashMap viewCache;
  /**
   * Mediator that links the tab row to the pager. It is kept so it can be detached before a
   * replacement is attached, and again when the activity is destroyed.
   */
  private TabLayoutMediator tabMediator;
  private final kotlin.Lazy viewModel$delegate;

  static {
    delegates = new kotlin.reflect.KProperty[]{(kotlin.reflect.KProperty) ((kotlin.jvm.internal.PropertyReference1Impl) (new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BandHomeActivity.class), "bandId", "getBandId()Ljava/lang/String;"))), (kotlin.reflect.KProperty) ((kotlin.jvm.internal.PropertyReference1Impl) (new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BandHomeActivity.class), "mViewModel", "getMViewModel()Lcom/garrolin/main/ui/band/BandViewModel;")))};
    factory = new IntentFactory((kotlin.jvm.internal.DefaultConstructorMarker) null);
  }

  /**
   * Looks up a view in the activity's content and caches the result by id. A cached null reads as
   * a miss, so an id that was not found is looked up again on the next call.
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

  /**
   * Both lazies defer their work to first access rather than running in the constructor.
   */
  public BandHomeActivity() {
    this.bandId$delegate = kotlin.LazyKt.lazy(new BandIdIntentProvider(this));
    this.viewModel$delegate = kotlin.LazyKt.lazy(new ActivityViewModelProvider(this));
  }

  /**
   * These static accessors give code outside the class access to private members; the pager
   * adapter below, for example, gets the band id through bandIdOf.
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

  public static final me.yokeyword.fragmentation.SupportActivityDelegate fragmentationDelegateOf(BandHomeActivity activity) {
    return activity.getSupportDelegate();
  }

  public static final BandViewModel viewModelOf(BandHomeActivity activity) {
    return activity.getMViewModel();
  }

  private final String getBandId() {
    kotlin.Lazy delegate = this.bandId$delegate;
    return (String) delegate.getValue();
  }

  private final BandViewModel getMViewModel() {
    kotlin.Lazy delegate = this.viewModel$delegate;
    return (BandViewModel) delegate.getValue();
  }

  /**
   * Fills the header from one band. The name goes into both tvBandName and the toolbar title, and
   * the scroll view is made visible only here, after everything is bound.
   */
  private final void bindBand(BandBean band) {
    this.updateFollowButton(band.isFollow());
    Collection images = band.getImages();
    boolean noImages;
    // A null or empty image list counts as no images. For example, a list with three URLs loads
    // only the first one through GlideUtil, while an empty list sets the default drawable
    // directly.
    if (images != null && !images.isEmpty()) {
      noImages = false;
    } else {
      noImages = true;
    }

    if (!noImages) {
      GlideUtil.loadImage((ImageView) this._$_findCachedViewById(ViewIds.ivTopImage), kotlin.collections.CollectionsKt.first(band.getImages()), DrawableIds.main_ic_music_default_small);
    } else {
      ((ImageView) this._$_findCachedViewById(ViewIds.ivTopImage)).setImageResource(DrawableIds.main_ic_music_default_small);
    }
    TextView textView = (TextView) this._$_findCachedViewById(ViewIds.tvFollow);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "tvFollow");
    // updateFollowButton, called at the top of this method, has already set this same selected
    // state from the same flag.
    textView.setSelected(band.isFollow());

    textView = (TextView) this._$_findCachedViewById(ViewIds.tvBandName);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "tvBandName");
    textView.setText(band.getBandName());

    textView = (TextView) this._$_findCachedViewById(ViewIds.tvToolTitle);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "tvToolTitle");
    textView.setText(band.getBandName());

    textView = (TextView) this._$_findCachedViewById(ViewIds.tvDesc);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "tvDesc");
    textView.setText(band.getLongDesc());

    View scrollView = (NestedScrollView) this._$_findCachedViewById(ViewIds.sv);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(scrollView, "sv");
    scrollView.setVisibility(View.VISIBLE);
  }

  /**
   * The color, the label and the selected state all follow the one flag, so a followed band and an
   * unfollowed band each get a consistent button.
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
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(followView, "tvFollow");
    followView.setSelected( followed);
  }

  /**
   * The activity is the owner, so band updates are delivered only while it is at least started,
   * and observation ends when it is destroyed.
   */
  private final void observeBand() {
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
    // Swiping between pages is turned off; the user changes pages through the tabs that the
    // mediator below connects.
    pager.setUserInputEnabled(false);
    // Adapter for exactly two pages. Position 0 builds an AlbumListFragment and any other position
    // builds a ShopListFragment, both from the same band id. FragmentStateAdapter creates each
    // fragment when its page is first needed.
    pager.setAdapter(new FragmentStateAdapter(this) {
      @Override
      public Fragment createFragment(int position) {
        Fragment fragment = position == 0 ? (Fragment)AlbumListFragment.factory.newInstance(BandHomeActivity.bandIdOf(BandHomeActivity.this)) : (Fragment)ShopListFragment.Companion.newInstance(BandHomeActivity.bandIdOf(BandHomeActivity.this));
        return fragment;
      }

      @Override
      public int getItemCount() {
        return 2;
      }
    });
    // A mediator left from an earlier call is detached first, so two mediators never drive the
    // same tabs and pager.
    TabLayoutMediator oldMediator = this.tabMediator;
    if (oldMediator != null) {
      oldMediator.detach();
    }

    // TabTitleConfigurator supplies the tab titles. attach must come after the pager has its
    // adapter, because TabLayoutMediator throws if the pager has no adapter when attaching.
    TabLayoutMediator mediator = new TabLayoutMediator((TabLayout) this._$_findCachedViewById(ViewIds.tabArtist), (ViewPager2) this._$_findCachedViewById(ViewIds.vpArtist), TabTitleConfigurator.INSTANCE);
    mediator.attach();
    this.tabMediator = mediator;
    // The view model keeps this listener, which is built from this activity, until it is cleared.
    this.getMViewModel().setListener(new BandNavigator(this));
    ((TextView) this._$_findCachedViewById(ViewIds.tvFollow)).setOnClickListener(new FollowClickListener(this));
    this.observeBand();
    // Paired with the unregister in onDestroy. onFollowStatusChange receives events only while the
    // activity is registered.
    EventBusUtil.register(this);
  }

  @Override
  public boolean swipeBackPriority() {
    boolean isEnabled;
    // Swipe back is enabled only when getTopFragment() returns null.
    if (this.getTopFragment() == null) {
      isEnabled = true;
    } else {
      isEnabled = false;
    }

    return isEnabled;
  }

  @Override
  public void onBackPressed() {
    // Back presses go to the support delegate and never to the default activity handling, because
    // super is not called.
    this.getSupportDelegate().onBackPressed();
  }

  @Override
  protected void onDestroy() {
    // Detaching before super.onDestroy removes the mediator's callbacks from the tab row and the
    // pager.
    TabLayoutMediator mediator = this.tabMediator;
    if (mediator != null) {
      mediator.detach();
    }

    EventBusUtil.unregister(this);
    super.onDestroy();
  }

  /**
   * EventBus calls this for each EmptyMarker posted while the activity is registered. The work
   * runs as a coroutine in the view model's scope, and that scope is cancelled when the view model
   * is cleared.
   */
  @Subscribe
  public final void onFollowStatusChange(EmptyMarker event) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(event, "event");
    BandViewModel maybevm = this.getMViewModel();
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(maybevm, "mViewModel");
    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(maybevm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> FollowStatusChangeCoroutineKt.followStatusChangeCoroutine(this, cont));
  }

  public static final class IntentFactory {
    private IntentFactory() {
    }

    public IntentFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    /**
     * The intent targets BandHomeActivity and carries the band id under "KEY_ID", the same key
     * under which the fragments' arguments carry it. A null band id throws.
     */
    public final Intent newIntent(String bandId) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bandId, "bandId");
      Intent intent = new Intent(AppContext.getContext(), BandHomeActivity.class);
      intent.putExtra("KEY_ID", bandId);
      return intent;
    }
  }
}
