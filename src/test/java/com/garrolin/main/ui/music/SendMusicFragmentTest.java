/*
 * Goes from song 101's detail screen, attached under MainActivity's first fragment, to
 * SendMusicFragment through the send button, and then clicks the scan icon. The permission request
 * appears as a started BridgeActivity. The test builds that activity from the same intent and
 * checks that CAMERA is the only permission requested.
 */
package com.garrolin.main.ui.music;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.testing.TestBackend;

import com.garrolin.base_common.base.BaseModuleFragment;
import com.garrolin.main.R;
import com.garrolin.main.ui.activity.MainActivity;
import com.garrolin.main.ui.fragment.MusicDetailFragment;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import me.yokeyword.fragmentation.SupportHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The send screen's scan icon asks for the camera permission (AndPermission's bridge, from the manifest). */
@RunWith(RobolectricTestRunner.class)
public class SendMusicFragmentTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    TestBackend.start();
  }

  @Test
  public void scanAsksForTheCameraPermission() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    MusicDetailFragment detail = MusicDetailFragment.Companion.newInstance("101");
    ((BaseModuleFragment) MainActivity.getFragmentArr(activity)[0]).attachChild(detail);
    // Waits until the detail view shows song 101's name, "Morning Kettle", before the send button
    // is used.
    TestBackend.waitFor(() -> detail.getView() != null
        && "Morning Kettle".contentEquals(((TextView) detail.requireView().findViewById(R.id.tvMusicName)).getText()));
    detail.requireView().findViewById(R.id.tvSend).performClick();
    // The top fragment of the detail's parent manager must become SendMusicFragment.
    TestBackend.waitFor(() -> SupportHelper.getTopFragment(detail.getParentFragmentManager()) instanceof SendMusicFragment);
    ((Fragment) SupportHelper.getTopFragment(detail.getParentFragmentManager())).requireView().findViewById(R.id.ivScan).performClick();
    TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null); // AndPermission's bridge screen
    // getNextStartedActivity takes the intent that peekNextStartedActivity only looked at.
    Activity asking = Robolectric.buildActivity(BridgeActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    // The last request must ask for exactly one permission, CAMERA.
    assertArrayEquals(new String[] {Manifest.permission.CAMERA}, shadowOf(asking).getLastRequestedPermission().requestedPermissions);
  }
}
