/*
 * Calls BandViewModel, ProductViewModel and the photo viewer launcher directly, without opening
 * band screens, against the shared test backend. Each load goes through next, which triggers the
 * action and hands back the value its LiveData then receives. The follow test adds a demo token
 * header to the RetrofitManager singleton and removes it at the end, because later tests send
 * requests through that same singleton.
 */
package com.garrolin.main.ui.band;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import app.network2.RetrofitManager;
import app.res.ids.ViewIds;
import app.testing.TestBackend;
import app.util.PhotoViewLauncher;

import com.dranorix.lib.ui.common.PhotoViewActivity;
import com.garrolin.main.bean.ProductDetailBean;
import com.garrolin.main.ui.produce.ProductViewModel;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.RuntimeEnvironment;

import static app.testing.TestBackend.next;

/** The band page, follow, merch and photo viewer against stubs/backend. */
@RunWith(RobolectricTestRunner.class)
public class BandJobsTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    TestBackend.start();
  }

  @Test
  public void bandPageListsAlbumsAndShop() throws Exception {
    BandViewModel band = new BandViewModel(RuntimeEnvironment.getApplication());
    // Band 1 is expected to be "The Tin Kettles", with 2 albums on page 1 and "Kettle T-shirt" as
    // its first shop item.
    assertEquals("The Tin Kettles", next(band.getBandInfoLiveData(), () -> band.loadBand("1")).getData().getBandName());
    assertEquals(2, next(band.getBandAlbumListData(), () -> band.loadAlbums("1", 1)).getData().size());
    assertEquals("Kettle T-shirt", next(band.getBandShopListData(), () -> band.loadProducts("1", 1)).getData().get(0).getProductName());
  }

  @Test
  public void followTogglesAndSurvivesAReload() throws Exception {
    TestBackend.addDemoToken();
    BandViewModel band = new BandViewModel(RuntimeEnvironment.getApplication());
    // Band 2 must start out unfollowed for the demo token.
    assertFalse(next(band.getBandInfoLiveData(), () -> band.loadBand("2")).getData().isFollow());
    // A one-element array lets the Kotlin callback, which must return Unit, pass the followed flag
    // out of the lambda.
    Boolean[] result = new Boolean[1];
    // The callback reloads band 2, so next waits for the reloaded band info rather than the follow
    // response.
    next(band.getBandInfoLiveData(), () -> band.followBand(followed -> { result[0] = followed; band.loadBand("2"); return kotlin.Unit.INSTANCE; }));
    assertTrue(result[0]);
    assertTrue(band.getBandInfoLiveData().getValue().getData().isFollow());

    // The merch screen's band card follows through the same request and sees the new state.
    ProductViewModel product = new ProductViewModel();
    // Product 32 is loaded under band 2, so its band card must report the follow that was just
    // made.
    ProductDetailBean detail = next(product.getProductData(), () -> product.loadProduct("2", "32"));
    assertEquals("Ferry Poster", detail.getProductInfo().getProductName());
    assertTrue(detail.getBandInfo().isFollow());
    // Takes the token off the shared client so that later requests go out without it.
    RetrofitManager.INSTANCE.removeHeader("token");
  }

  @Test
  public void photoViewerShowsTheBandImages() {
    Application app = RuntimeEnvironment.getApplication();
    // Index 1 asks for the second of the two images.
    PhotoViewLauncher.launch(app, Arrays.asList("http://127.0.0.1/a.png", "http://127.0.0.1/b.png"), 1);
    // The launcher only starts an intent, so the viewer is built from that intent to receive the
    // same extras.
    Intent started = shadowOf(app).getNextStartedActivity();
    PhotoViewActivity activity = Robolectric.buildActivity(PhotoViewActivity.class, started).setup().get();
    ViewPager pager = activity.findViewById(ViewIds.ViewPager);
    // Two URLs give a pager of 2 pages, opened on page 1.
    assertEquals(2, pager.getAdapter().getCount());
    assertEquals(1, pager.getCurrentItem());
  }
}
