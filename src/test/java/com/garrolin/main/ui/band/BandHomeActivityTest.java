package com.garrolin.main.ui.band;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import app.res.ids.ViewIds;
import app.testing.TestBackend;



import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 15, 14 and 17 on screen: the band page, then its album and its merch item through the band's navigator. */
@RunWith(RobolectricTestRunner.class)
public class BandHomeActivityTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    TestBackend.start();
  }

  private static String shown(Activity activity, int id, String expected) throws InterruptedException {
    TestBackend.await(() -> activity.findViewById(id) != null
        && expected.contentEquals(((TextView) activity.findViewById(id)).getText()));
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
