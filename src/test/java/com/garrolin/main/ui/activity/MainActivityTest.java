/*
 * Builds MainActivity against a stub backend and checks the bottom navigation, the forced logout
 * and the user-dependent views. The tests reach the tab screens through
 * MainActivity.getFragmentArr and assume its order: Discover at 0, Mine at 1 and Search at 3.
 * Waits go through TestBackend, which idles the main looper until a condition holds or 10 s pass.
 * waitFor fails the test on timeout, while await does not.
 */
package com.garrolin.main.ui.activity;

import static app.testing.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dialog.TipDialog;
import app.network2.RetrofitManager;
import app.res.ids.ViewIds;
import app.testing.TestBackend;

import com.garrolin.main.R;
import com.garrolin.main.bean.MusicInfoBean;
import com.garrolin.main.user.UserManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity: its tabs and the forced logout on a 401, against stubs/backend. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    TestBackend.start();
  }

  @Test
  public void expiredTokenShowsLoginExpiredAndLogsOut() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Puts a token the backend never issued on the following requests.
    RetrofitManager.addToken("no-such-token", "token");
    // The callback ignores the result. The test watches the dialog that the failed request leads
    // to.
    UserManager.instance.requestUserInfo((ok, user) -> kotlin.Unit.INSTANCE);
    // If no TipDialog appears within 10 s, the next assertion fails.
    await(() -> ShadowDialog.getLatestDialog() instanceof TipDialog);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog instanceof TipDialog && dialog.isShowing());
    assertEquals(activity.getString(R.string.main_login_expired),
        ((TextView) dialog.findViewById(ViewIds.tvTip)).getText().toString());
    // The expiry also logs the user out, beyond showing the message.
    assertFalse(UserManager.INSTANCE.isLoggedIn());
  }

  @Test
  public void mineTabShowsTheProfileAndBerriesOnlyWhenLoggedIn() throws Exception {
    // Logged in before setup, so the activity starts with a loaded user.
    TestBackend.login();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((BottomNavigationView) activity.findViewById(R.id.bottomView)).setSelectedItemId(ViewIds.tabMine);
    View mine = MainActivity.getFragmentArr(activity)[1].requireView(); // the Mine tab's screen
    // waitFor polls until tvGold exists in the Mine view and fails after 10 s.
    TestBackend.waitFor(() -> mine.findViewById(R.id.tvGold) != null);
    TextView name = mine.findViewById(R.id.tvName);
    TextView berries = mine.findViewById(R.id.tvGold);
    // contentEquals compares any CharSequence, so styled text still matches.
    TestBackend.waitFor(() -> "Demo".contentEquals(name.getText()));
    // 120 is the demo account's berry count in the stub data.
    assertEquals("120", berries.getText().toString());
    UserManager.instance.logout();
    // Logout is observed through the views: the berries leave VISIBLE, and the name must then be
    // empty.
    TestBackend.waitFor(() -> berries.getVisibility() != View.VISIBLE);
    assertEquals("", name.getText().toString());
  }

  /** ▶ on the Discover album card plays its song, and the card's spinner gives way to the play button again. */
  @Test
  public void discoverCardPlaysAndStopsSpinning() throws Exception {
    // TestBackend.song registers a 180 s length for the song's playUrl, so the shadow MediaPlayer
    // can play it.
    MusicInfoBean song = TestBackend.song("101");
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    View discover = MainActivity.getFragmentArr(activity)[0].requireView();
    TestBackend.waitFor(() -> discover.findViewById(R.id.ivPlay) != null);
    discover.findViewById(R.id.ivPlay).performClick();
    // Checked right after the click, before any looper idle, so the spinner must appear at once.
    assertEquals(View.VISIBLE, discover.findViewById(R.id.ivLoading).getVisibility());
    TestBackend.waitFor(() -> TestBackend.playing(song));
    TestBackend.waitFor(() -> discover.findViewById(R.id.ivPlay).getVisibility() == View.VISIBLE
        && discover.findViewById(R.id.ivLoading).getVisibility() != View.VISIBLE);
  }

  @Test
  public void eachTabShowsItsScreen() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    BottomNavigationView bottom = activity.findViewById(R.id.bottomView);
    // Worked index: tabs[i] shows fragment (i+1)%4. tabMine (i=0) is fragment 1, tabEvent 2,
    // tabSearch 3, and tabDiscovery (i=3) wraps to 0.
    int[] tabs = {ViewIds.tabMine, ViewIds.tabEvent, ViewIds.tabSearch, ViewIds.tabDiscovery};
    for (int i = 0; i < tabs.length; i++) {
      bottom.setSelectedItemId(tabs[i]);
      // Idling applies the fragments' show and hide before the checks.
      shadowOf(Looper.getMainLooper()).idle();
      Fragment shown = MainActivity.getFragmentArr(activity)[(i + 1) % 4];
      assertFalse(shown.isHidden());
      for (Fragment other : MainActivity.getFragmentArr(activity)) {
        // Every other fragment must be hidden, so exactly one screen is visible per tab.
        assertTrue(other == shown || other.isHidden());
      }
    }
    // The Search screen's type label names the type its first search uses (0, album).
    assertEquals(activity.getString(R.string.main_search_album),
        ((TextView) MainActivity.getFragmentArr(activity)[3].requireView().findViewById(R.id.tvType)).getText().toString());
    // tabMusicBox starts PlayerActivity. The shadow records the started intent instead of
    // launching it.
    bottom.setSelectedItemId(ViewIds.tabMusicBox);
    assertEquals(PlayerActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
