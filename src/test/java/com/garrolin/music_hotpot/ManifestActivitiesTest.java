/*
 * Reads every activity the manifest declares from the PackageManager and builds each one from the
 * app's own packages under Robolectric, with the extras that intentFor supplies. It runs the main
 * looper after each build and collects every failure in one list, so a single run reports all
 * broken screens. The backend is started once per class, and TestBackend.login comes first in the
 * test because intentFor reads the current user's id. A screen fails if it throws, or if it is in
 * a .wxapi. package and stays open, or is outside one and finishes.
 */
package com.garrolin.music_hotpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import app.testing.TestBackend;

import com.garrolin.base_common.activity.WebActivity;
import com.garrolin.base_common.activity.WebViewDataBean;
import com.garrolin.main.ui.band.BandHomeActivity;
import com.garrolin.main.ui.pay.PayActivity;
import com.garrolin.main.user.UserManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every screen the manifest declares opens under Robolectric (the demo user logged in, as the
 * settings screens need), with the extras its own intent factory gives; only the WeChat entries close at once.
 */
@RunWith(RobolectricTestRunner.class)
public class ManifestActivitiesTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    TestBackend.start();
  }

  /**
   * Each case gives a screen the extras its intent factory or its reading code needs; any other
   * name gets a bare explicit intent. The UserHomeActivity case calls getCurrentUser().getId(), so
   * it needs a logged-in user. The web and photo cases build their URLs from the app.baseUrl
   * system property.
   */
  private static Intent intentFor(Application app, String name) throws Exception {
    switch (name) {
      case "com.garrolin.main.ui.band.BandHomeActivity":
        return BandHomeActivity.Companion.newIntent("1");
      case "com.garrolin.main.ui.artist.ArtistActivity":
        return new Intent().setClassName(app, name).putExtra("KEY_ID", "1");
      case "com.garrolin.main.ui.user.home.UserHomeActivity":
        return new Intent().setClassName(app, name).putExtra("KEY_ID", UserManager.instance.getCurrentUser().getId());
      case "com.garrolin.base_common.activity.WebActivity":
        return WebActivity.Companion.newIntent(app, new WebViewDataBean(System.getProperty("app.baseUrl"), "Web"));
      case "com.garrolin.main.ui.pay.PayActivity":
        return PayActivity.Companion.createMusicIntent(TestBackend.song("101"));
      case "com.garrolin.main.ui.activity.PlayerActivity":
        return new Intent().setClassName(app, name).putExtra("KEY_TYPE", 1);
      case "com.dranorix.lib.ui.common.PhotoViewActivity":
        return new Intent().setClassName(app, name)
            .putStringArrayListExtra("imageLists", new ArrayList<>(Arrays.asList(System.getProperty("app.baseUrl") + "a.png")));
      default:
        return new Intent().setClassName(app, name);
    }
  }

  @Test
  public void everyDeclaredActivityOpens() throws Exception {
    TestBackend.login();
    Application app = RuntimeEnvironment.getApplication();
    ActivityInfo[] declared = app.getPackageManager()
        .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
    // More than 20 guards against an empty or partial list, which would let the loop pass with
    // nothing checked.
    assertTrue(declared.length > 20);
    List<String> failed = new ArrayList<>();
    for (ActivityInfo info : declared) {
      if (!info.name.startsWith("com.garrolin.") && !info.name.startsWith("com.dranorix.")) continue; // the SDKs' own screens
      try {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.name);
        // setup() drives the activity through create, start, resume and visible. Idling the main
        // looper afterwards runs the work the screen posted, so failures there are caught by this
        // try as well.
        Activity activity = Robolectric.buildActivity(cls, intentFor(app, info.name)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The two states must agree: a .wxapi. entry has to finish during setup and every other
        // screen has to stay open. For example, a .wxapi. entry that stays open adds "name
        // finishing: false".
        if (activity.isFinishing() != info.name.contains(".wxapi.")) failed.add(info.name + " finishing: " + activity.isFinishing());
      } catch (Throwable e) {
        failed.add(info.name + ": " + e);
        e.printStackTrace();
      }
    }
    // Comparing with an empty list puts every failed name in the assertion message.
    assertEquals(new ArrayList<String>(), failed);
  }
}
