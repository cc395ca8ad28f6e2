/*
 * Drives the start screen from the manifest's launch intent. A first start shows the privacy
 * dialog, declining it finishes without opening anything, and agreeing stores PRIVACY as false and
 * opens MainActivity. The two links in the dialog text open WebActivity and
 * ServicePrivacyActivity. A stored consent skips the dialog and moves on only after a delay. start
 * builds the activity and runs the main looper, so work posted during setup has happened before
 * any assertion; launch is start without the controller, and privacyDialog looks the dialog up by
 * the tag of its class name.
 */
package com.garrolin.music_hotpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.util.PreferenceUtil;

import com.garrolin.base_common.activity.WebActivity;
import com.garrolin.main.ui.activity.MainActivity;
import com.garrolin.main.ui.user.ServicePrivacyActivity;
import com.garrolin.music_hotpot.dialog.PrivacyAlertDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start: the launcher activity of the manifest, the privacy consent and the move on. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

  private SplashActivity launch() {
    return start().get();
  }

  private ActivityController<SplashActivity> start() {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // Each test goes through the manifest's real entry point; this fails if the launcher activity
    // is anything other than SplashActivity.
    assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
    ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, intent).setup();
    // Runs what the activity posted during setup, so a dialog fragment shown there is already
    // added when the tests look it up.
    shadowOf(Looper.getMainLooper()).idle();
    return controller;
  }

  /**
   * Returns null when nothing was added under the tag. The cast expects the fragment under that
   * tag to be a DialogFragment.
   */
  private static DialogFragment privacyDialog(SplashActivity activity) {
    return (DialogFragment) activity.getSupportFragmentManager()
        .findFragmentByTag(PrivacyAlertDialog.class.getName());
  }

  @Test
  public void firstLaunchAsksForConsentAndDeclineFinishes() {
    SplashActivity activity = launch();
    DialogFragment dialog = privacyDialog(activity);
    assertNotNull(dialog);
    dialog.requireView().findViewById(R.id.tvDenied).performClick();
    assertTrue(activity.isFinishing());
    // Null because declining opens no other screen; the activity only finishes.
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void recreatingTheScreenKeepsOneConsentDialog() {
    ActivityController<SplashActivity> controller = start();
    // recreate rebuilds the activity as a configuration change would. The restored fragment
    // manager already holds the dialog, so a screen that showed it again on recreation would count
    // two.
    controller.recreate();
    shadowOf(Looper.getMainLooper()).idle();
    long dialogs = controller.get().getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof PrivacyAlertDialog).count();
    assertEquals(1, dialogs);
  }

  @Test
  public void agreeStoresConsentAndOpensMain() {
    SplashActivity activity = launch();
    privacyDialog(activity).requireView().findViewById(R.id.tvGranted).performClick();
    // With a default of true, this reads false only if agreeing actually stored the key.
    assertEquals(Boolean.FALSE, PreferenceUtil.get("PRIVACY", true));
    assertEquals(MainActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void theTermsLinksOpenThePolicyAndTheAgreement() {
    SplashActivity activity = launch();
    TextView content = privacyDialog(activity).requireView().findViewById(R.id.tvContent);
    // The dialog text must hold exactly two clickable spans.
    ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
    assertEquals(2, links.length);
    Set<String> opened = new HashSet<>();
    for (ClickableSpan link : links) {
      // Calling onClick directly stands for a tap. Each click starts one activity, and
      // getNextStartedActivity removes it from the queue, so the next pass reads the second. The
      // set comparison ignores the order of the spans.
      link.onClick(content);
      opened.add(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
    assertEquals(new HashSet<>(Arrays.asList(WebActivity.class.getName(), ServicePrivacyActivity.class.getName())), opened);
  }

  @Test
  public void storedConsentSkipsDialogAndMovesOnAfterDelay() {
    PreferenceUtil.put("PRIVACY", false);
    SplashActivity activity = launch();
    assertNull(privacyDialog(activity));
    // Nothing has been started yet: moving on waits on the main looper's clock rather than
    // happening during setup.
    assertNull(shadowOf(activity).getNextStartedActivity());
    // Moving the paused looper's clock on by 500 ms runs the delayed start, so the delay must be
    // no longer than this.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals(MainActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }
}
