/*
 * Drives PayActivity in Robolectric against the test backend. `buy` opens the screen with a
 * purchase intent, types a USD offer and taps submit. It then confirms any tip dialog that has a
 * submit button and waits until the screen either finishes or starts another activity. The single
 * test makes four purchases in a fixed order on one logged-in account, and each step spends from
 * the balance the previous one left: an album, a song, an offer below the minimum, and an album
 * the remaining berries cannot cover.
 */
package com.garrolin.main.ui.pay;

import static app.testing.TestBackend.await;
import static app.testing.TestBackend.call;
import static app.testing.TestBackend.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import app.testing.TestBackend;

import com.garrolin.main.bean.AlbumBean;
import com.garrolin.main.bean.MusicInfoBean;
import com.garrolin.main.http.Apis;
import com.garrolin.main.ui.user.TopUpActivity;
import com.garrolin.main.user.UserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buying a song or an album with berries on PayActivity, against stubs/backend (demo: 120 berries, USD). */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
  @BeforeClass
  public static void startBackend() throws Exception {
    // Started once for the class; the screen's requests and the test's own Apis calls both go to
    // it.
    TestBackend.start();
  }

  /** Opens the screen, types the offer (USD; 1 USD = 77 berries) and confirms; returns the activity. */
  private static Activity buy(Intent intent, String usd) throws Exception {
    // setup() runs create, start and resume, so the price field and the submit button exist before
    // text is typed.
    ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class, intent).setup();
    PayActivity activity = controller.get();
    ((EditText) activity.findViewById(ViewIds.etPrice)).setText(usd);
    activity.findViewById(ViewIds.tvSubmit).performClick();
    // Idling the main looper runs the work the click posted, so a dialog it opens is already
    // showing when it is looked up.
    shadowOf(Looper.getMainLooper()).idle();
    Dialog tip = ShadowDialog.getLatestDialog();
    // getLatestDialog can return a dialog left over from an earlier purchase, or one with no
    // submit view. Only a dialog that is still showing and has tvSubmit is confirmed; otherwise
    // the purchase goes straight to the wait.
    if (tip != null && tip.isShowing() && tip.findViewById(ViewIds.tvSubmit) != null) {
      tip.findViewById(ViewIds.tvSubmit).performClick();
    }
    // Waits for either outcome seen in the test: the screen finishing after a purchase, or a
    // recorded start of another activity.
    await(() -> activity.isFinishing() || shadowOf(activity).peekNextStartedActivity() != null);
    return activity;
  }

  @Test
  public void berryPurchasesOfAlbumAndSongAndTheirRefusals() throws Exception {
    // All four purchases below spend from this one logged-in user's balance, so their order
    // matters.
    login();
    Apis apis = Apis.Companion.create();
    // Album 11 is fetched once; the same bean is used for the first purchase and for the final one
    // that the balance cannot cover.
    AlbumBean album = call(apis.fetchAlbumDetails("11")).getAlbum();

    // Album: 0.70 USD = 53 berries ≥ 50 × 1; the balance falls from 120 to 67.
    Activity albumPay = buy(PayActivity.Companion.createAlbumIntent(album), "0.7");
    assertEquals(Activity.RESULT_OK, shadowOf(albumPay).getResultCode());
    // The count is read back from the backend, so this checks that the order was recorded, not
    // only the screen's result.
    assertEquals("1", call(apis.fetchAlbumDetails("11")).getBuyCount());
    MusicInfoBean song = call(apis.fetchSongDetails("101"));
    // The song's count is captured before buying, so the later check is relative (+1) whatever the
    // backend held before.
    int songBought = Integer.parseInt(song.getBuyCount());

    // Song: 0.20 USD = 15 berries ≥ 10 × 1; 67 → 52, and the user is reloaded with it.
    Activity songPay = buy(PayActivity.Companion.createMusicIntent(song), "0.2");
    assertEquals(Activity.RESULT_OK, shadowOf(songPay).getResultCode());
    assertEquals(String.valueOf(songBought + 1), call(apis.fetchSongDetails("101")).getBuyCount());
    // The current user is refreshed after the purchase without blocking, so the new balance is
    // awaited before it is asserted.
    await(() -> "52".equals(UserManager.instance.getCurrentUser().getBerry()));
    assertEquals("52", UserManager.instance.getCurrentUser().getBerry());
    assertTrue(UserManager.instance.isLoggedIn());

    // An offer below price × count (0.10 USD = 7 berries < 10) is refused by the screen.
    Activity low = buy(PayActivity.Companion.createMusicIntent(song), "0.1");
    // A refused offer leaves the screen open; the minimum-price toast is the only feedback.
    assertFalse(low.isFinishing());
    assertEquals(low.getString(StringResources.main_pay_min_price_tip), ShadowToast.getTextOfLatestToast());

    // 53 berries with 52 left: the backend answers 30001 and the screen opens top-up.
    Activity poor = buy(PayActivity.Companion.createAlbumIntent(album), "0.7");
    // getNextStartedActivity consumes the recorded intent, which must target TopUpActivity.
    assertEquals(TopUpActivity.class.getName(), shadowOf(poor).getNextStartedActivity().getComponent().getClassName());
  }
}
