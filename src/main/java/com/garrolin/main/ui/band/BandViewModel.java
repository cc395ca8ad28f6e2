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

/**
 * ShopViewModelProvider obtains this with the activity as owner, so the shop fragment and the
 * activity share one instance, including the listener.
 */
public final class BandViewModel extends BaseViewModel {
  static final d.i.g_2[] delegates = new d.i.g_2[]{(d.i.g_2) ((d.f.b.m) (new d.f.b.m(d.f.b.p.a(BandViewModel.class), "apis", "getApis()Lcom/garrolin/main/http/Apis2;"))), (d.i.g_2) ((d.f.b.m) (new d.f.b.m(d.f.b.p.a(BandViewModel.class), "bandInfoLiveData", "getBandInfoLiveData()Lcom/garrolin/base_common/common/RespLiveData;"))), (d.i.g_2) ((d.f.b.m) (new d.f.b.m(d.f.b.p.a(BandViewModel.class), "bandShopListData", "getBandShopListData()Lcom/garrolin/base_common/common/RespPageLiveData;"))), (d.i.g_2) ((d.f.b.m) (new d.f.b.m(d.f.b.p.a(BandViewModel.class), "bandAlbumListData", "getBandAlbumListData()Lcom/garrolin/base_common/common/RespPageLiveData;")))};
  private final d.f_2 apis$delegate;
  private final d.f_2 bandAlbumListData$delegate;
  private final d.f_2 bandInfoLiveData$delegate;
  private final d.f_2 bandShopListData$delegate;
  /**
   * Set by the activity and released in onCleared. It may be null at any time in between.
   */
  private ProductActionListener listener;

  public static final BandHomeApi apisOf(BandViewModel model) {
    return model.getApis();
  }

  private final BandHomeApi getApis() {
    d.f_2 delegate = this.apis$delegate;
    d.i.g_2 property = delegates[0];
    return (BandHomeApi) delegate.getValue();
  }

  public BandViewModel(Application app) {
    super(app);
    this.apis$delegate = d.g_2.a(ApiProvider.instance);
    this.bandInfoLiveData$delegate = d.g_2.a(BandInfoLiveDataProvider.instance);
    this.bandShopListData$delegate = d.g_2.a(ShopListLiveDataProvider.instance);
    this.bandAlbumListData$delegate = d.g_2.a(AlbumListLiveDataProvider.instance);
  }

  public final RespLiveData<BandBean> getBandInfoLiveData() {
    d.f_2 delegate = this.bandInfoLiveData$delegate;
    d.i.g_2 property = delegates[1];
    return (RespLiveData) delegate.getValue();
  }

  public final RespPageLiveData<List<ProduceBean>> getBandShopListData() {
    d.f_2 delegate = this.bandShopListData$delegate;
    d.i.g_2 property = delegates[2];
    return (RespPageLiveData) delegate.getValue();
  }

  public final RespPageLiveData<List<AlbumBean>> getBandAlbumListData() {
    d.f_2 delegate = this.bandAlbumListData$delegate;
    d.i.g_2 property = delegates[3];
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
    // Drops the listener reference before the base class clears the model.
    this.listener = null;
    super.onCleared();
  }

  public final void loadBand(String bandId) {
    d.f.b.j.b(bandId, "bandId");
    // The band is loaded through launchOnIO, while albums and products use launchOnMain.
    BaseViewModel.launchOnIO(this, new LoadBandTask(this, bandId, null), null, null, 6, null);
  }

  /**
   * Does nothing when no user is logged in. In that case the callback is never invoked.
   */
  public final void followBand(d.f.a.l<? super Boolean, d.s> callback) {
    d.f.b.j.b(callback, "cb");
    if (UserManager.instance.isLoggedIn()) {
      BaseViewModel.launchOnIO(this, new FollowBandTask(this, callback, null), null, null, 6, null);
    }

  }

  /**
   * The page is passed through unchanged. Callers own the paging count.
   */
  public final void loadAlbums(String bandId, int page) {
    d.f.b.j.b(bandId, "bandId");
    BaseViewModel.launchOnMain(this, new LoadAlbumsTask(this, bandId, page, null), null, null, 6, null);
  }

  public final void loadProducts(String bandId, int page) {
    d.f.b.j.b(bandId, "bandId");
    BaseViewModel.launchOnMain(this, new LoadProductsTask(this, bandId, page, null), null, null, 6, null);
  }

  public interface ProductActionListener {
    void onProductSelected(String productId);

    void onProductClick(String productId);
  }
}
