package com.garrolin.main.ui.band;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import app.res.ids.ViewIds;

import backend.Backend;

import com.garrolin.main.ui.BrowseTestApplication;

import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 15, 14 and 17 on screen: the band page, then its album and its merch item through the band's navigator. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BrowseTestApplication.class)
public class BandHomeActivityTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    System.setProperty("app.baseUrl", Backend.start(0, Paths.get("stubs/backend/data.json")).getBaseUrl());
  }

  private static String shown(Activity activity, int id, String expected) throws InterruptedException {
    for (int i = 0; i < 200; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      TextView view = activity.findViewById(id);
      if (view != null && expected.contentEquals(view.getText())) break;
      Thread.sleep(25);
    }
    TextView view = activity.findViewById(id);
    return view == null ? null : view.getText().toString();
  }

  @Test
  public void bandPageOpensItsAlbumAndMerch() throws Exception {
    BandHomeActivity band = Robolectric.buildActivity(BandHomeActivity.class, BandHomeActivity.Companion.newIntent("1")).setup().get();
    assertEquals("The Tin Kettles", shown(band, ViewIds.tvBandName, "The Tin Kettles"));

    BandHomeActivity.viewModelOf(band).getListener().onProductSelected("12");
    assertEquals("Steam and Rain", shown(band, ViewIds.tvAlbumName, "Steam and Rain"));

    BandHomeActivity.viewModelOf(band).getListener().onProductClick("31");
    assertEquals("Kettle T-shirt", shown(band, ViewIds.tvProductName, "Kettle T-shirt"));
  }
}
