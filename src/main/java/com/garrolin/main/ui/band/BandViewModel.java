/*
 * Shared state for the band screen: lazily created holders for the band info, the shop product
 * pages and the album pages, an API handle, and a listener for product actions. Each load method
 * checks that its band id is not null and launches a coroutine through BaseViewModel. The
 * coroutine bodies are separate helper functions that receive this view model, the band id and,
 * for list loads, a page number. The band detail load runs through launchOniO and the list loads
 * through launchOnMain. BandHomeActivity sets the listener, and onCleared drops it.
 */
package com.garrolin.main.ui.band;

import android.app.Application;

import com.garrolin.base_common.common.RespLiveData;
import com.garrolin.base_common.common.RespPageLiveData;
import com.garrolin.main.bean.AlbumBean;
import com.garrolin.main.bean.BandBean;
import com.garrolin.main.bean.ProduceBean;
import com.garrolin.main.user.UserManager;
import com.dranorix.lib.ui.mvvm.BaseViewModel;

import java.util.List;

import app.network.BandHomeApi;

public final class BandViewModel extends BaseViewModel {
  static final kotlin.reflect.KProperty[] delegates = new kotlin.reflect.KProperty[]{(kotlin.reflect.KProperty) ((kotlin.jvm.internal.PropertyReference1Impl) (new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BandViewModel.class), "apis", "getApis()Lcom/garrolin/main/http/Apis2;"))), (kotlin.reflect.KProperty) ((kotlin.jvm.internal.PropertyReference1Impl) (new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BandViewModel.class), "bandInfoLiveData", "getBandInfoLiveData()Lcom/garrolin/base_common/common/RespLiveData;"))), (kotlin.reflect.KProperty) ((kotlin.jvm.internal.PropertyReference1Impl) (new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BandViewModel.class), "bandShopListData", "getBandShopListData()Lcom/garrolin/base_common/common/RespPageLiveData;"))), (kotlin.reflect.KProperty) ((kotlin.jvm.internal.PropertyReference1Impl) (new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BandViewModel.class), "bandAlbumListData", "getBandAlbumListData()Lcom/garrolin/base_common/common/RespPageLiveData;")))};
  /**
   * Each holder is created by its provider on first access and then reused for this view model's
   * lifetime, so every observer of the same view model shares one instance.
   */
  private final kotlin.Lazy apis$delegate;
  private final kotlin.Lazy bandAlbumListData$delegate;
  private final kotlin.Lazy bandInfoLiveData$delegate;
  private final kotlin.Lazy bandShopListData$delegate;
  /**
   * Set from outside and read through getListener by the product click handling. It is null until
   * set and again after onCleared.
   */
  private ProductActionListener listener;

  /**
   * Public static route to the package-private getApis.
   */
  public static final BandHomeApi apisOf(BandViewModel model) {
    return model.getApis();
  }

  final BandHomeApi getApis() {
    kotlin.Lazy delegate = this.apis$delegate;
    return (BandHomeApi) delegate.getValue();
  }

  public BandViewModel(Application app) {
    super(app);
    this.apis$delegate = kotlin.LazyKt.lazy(BandApiProvider.instance);
    this.bandInfoLiveData$delegate = kotlin.LazyKt.lazy(BandLiveDataProvider.INSTANCE);
    this.bandShopListData$delegate = kotlin.LazyKt.lazy(ProducePageLiveDataProvider.INSTANCE);
    this.bandAlbumListData$delegate = kotlin.LazyKt.lazy(AlbumPageLiveDataProvider.INSTANCE);
  }

  public final RespLiveData<BandBean> getBandInfoLiveData() {
    kotlin.Lazy delegate = this.bandInfoLiveData$delegate;
    return (RespLiveData) delegate.getValue();
  }

  public final RespPageLiveData<List<ProduceBean>> getBandShopListData() {
    kotlin.Lazy delegate = this.bandShopListData$delegate;
    return (RespPageLiveData) delegate.getValue();
  }

  public final RespPageLiveData<List<AlbumBean>> getBandAlbumListData() {
    kotlin.Lazy delegate = this.bandAlbumListData$delegate;
    return (RespPageLiveData) delegate.getValue();
  }

  public final ProductActionListener getListener() {
    return this.listener;
  }

  public final void setListener(ProductActionListener listener) {
    this.listener = listener;
  }

  @Override
  protected void onCleared() {
    // A cleared view model keeps no reference to the listener that BandHomeActivity built from
    // itself.
    this.listener = null;
    super.onCleared();
  }

  public final void loadBand(String bandId) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bandId, "bandId");
    // A null band id throws before any coroutine is launched.
    BaseViewModel.launchOniO$default(this, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> GetBandDetailCoroutineKt.getBandDetailCoroutine(this, bandId, cont), null, null, 6, null);
  }

  /**
   * Sends nothing when no user is logged in. In that case the callback is told false at once.
   */
  public final void followBand(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(callback, "cb");
    if (UserManager.instance.isLoggedIn()) {
      // The callback is captured by the coroutine, so when a user is logged in nothing is reported
      // to it from this method.
      BaseViewModel.launchOnMain$default(this, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> FollowBandCoroutineKt.followBandCoroutine(this, callback, cont), null, null, 6, null);
    } else {
      callback.invoke(false);
    }

  }

  /**
   * Same launch pattern as loadProducts, using the album list helper.
   */
  public final void loadAlbums(String bandId, int page) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bandId, "bandId");
    BaseViewModel.launchOnMain$default(this, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> GetAlbumListCoroutineKt.getAlbumListCoroutine(this, bandId, page, cont), null, null, 6, null);
  }

  /**
   * The page is sent as given, and the caller keeps the counter; ShopDataObserver, for example,
   * moves the shop list's page from 1 to 2 after a first successful load.
   */
  public final void loadProducts(String bandId, int page) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bandId, "bandId");
    BaseViewModel.launchOnMain$default(this, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> GetProductListCoroutineKt.getProductListCoroutine(this, bandId, page, cont), null, null, 6, null);
  }

  /**
   * Callbacks for product actions. ProduceItemClickListener calls onProductClick with the clicked
   * item's product id.
   */
  public interface ProductActionListener {
    void onProductSelected(String productId);

    void onProductClick(String productId);
  }
}
