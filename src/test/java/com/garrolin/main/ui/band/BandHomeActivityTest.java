/*
 * Walks the band home screen as a logged-in user. It opens band 1, then moves to album 12 and
 * product 31 by calling the view model's listener, and orders the merch item through the contact
 * dialog. The test expects the album-buy success tip at the end. Every on-screen check goes
 * through shown, which waits for a TextView to carry the expected text and then returns the text
 * it holds.
 */
package com.garrolin.main.ui.band;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dialog.TipDialog;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import app.testing.TestBackend;

import com.garrolin.main.ui.produce.ProduceDetailFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** On screen: the band page, then its album and its merch item through the band's navigator, and a merch order. */
@RunWith(RobolectricTestRunner.class)
public class BandHomeActivityTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    TestBackend.start();
  }

  /**
   * The view is looked up afresh on each check because it may not exist yet. The helper returns
   * null if the view is still absent after the wait.
   */
  private static String shown(Activity activity, int id, String expected) throws InterruptedException {
    // contentEquals compares the CharSequence as it is, so styled text matches without a toString
    // on every check.
    TestBackend.await(() -> activity.findViewById(id) != null
        && expected.contentEquals(((TextView) activity.findViewById(id)).getText()));
    TextView view = activity.findViewById(id);
    return view == null ? null : view.getText().toString();
  }

  @Test
  public void bandPageOpensItsAlbumAndMerch() throws Exception {
    TestBackend.login();
    BandHomeActivity band = Robolectric.buildActivity(BandHomeActivity.class, BandHomeActivity.Companion.newIntent("1")).setup().get();
    assertEquals("The Tin Kettles", shown(band, ViewIds.tvBandName, "The Tin Kettles"));

    // Navigation is driven through the view model's listener, not by clicking a list row.
    BandHomeActivity.viewModelOf(band).getListener().onProductSelected("12");
    assertEquals("Steam and Rain", shown(band, ViewIds.tvAlbumName, "Steam and Rain"));

    BandHomeActivity.viewModelOf(band).getListener().onProductClick("31");
    assertEquals("Kettle T-shirt", shown(band, ViewIds.tvProductName, "Kettle T-shirt"));

    Fragment merch = null;
    // Keeps the last ProduceDetailFragment in the manager's list, which is the merch screen just
    // opened.
    for (Fragment f : band.getSupportFragmentManager().getFragments()) {
      if (f instanceof ProduceDetailFragment) merch = f;
    }
    merch.requireView().findViewById(ViewIds.tvPrice).performClick(); // the album screen has a tvPrice too
    // The price click opens the contact dialog, which is taken as the latest dialog shown.
    Dialog contact = ShadowDialog.getLatestDialog();
    ((TextView) contact.findViewById(ViewIds.etContent)).setText("fan@mail.example");
    contact.findViewById(ViewIds.tvSubmit).performClick();
    // Waits until the latest dialog is a TipDialog, then compares its tvTip text with the
    // main_tip_album_buy_success string.
    TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TipDialog);
    assertEquals(band.getString(StringResources.main_tip_album_buy_success),
        ((TextView) ShadowDialog.getLatestDialog().findViewById(ViewIds.tvTip)).getText().toString());
  }
}
