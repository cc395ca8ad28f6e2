package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.testing.TestBackend;

import java.io.DataInputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The README's start command: Robolectric creates the manifest's Application and launches the
 * launcher activity as the phone does, then prints what is on the screen (every visible view of
 * every window, with its id and text). With -Dstart.tap=NAME[,NAME…] (view id names, e.g.
 * tvGranted,tabMine) it taps each shown view in turn, topmost window first, and prints the screen that follows each tap. The app talks
 * to the backend that app.baseUrl names (the README starts stubs/backend for it). It does the host's part that Robolectric leaves out:
 * the manifest's content providers, onEnterAnimationComplete, and the length of a song that a phone reads from its WAV file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.WavRetriever.class)
public class StartApp {

  /** MediaMetadataRetriever reads the length from the WAV file at the URL it is given, as on a phone. */
  @Implements(MediaMetadataRetriever.class)
  public static class WavRetriever extends ShadowMediaMetadataRetriever {
    @Implementation
    @Override
    protected void setDataSource(String uri, Map<String, String> headers) {
      addMetadata(DataSource.toDataSource(uri, headers), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(wavMillis(uri)));
      super.setDataSource(uri, headers);
    }
  }

  private static int wavMillis(String url) {
    byte[] header = new byte[44];
    try (DataInputStream in = new DataInputStream(new URL(url).openStream())) {
      in.readFully(header);
    } catch (Exception e) {
      throw new IllegalStateException("no WAV file at " + url, e);
    }
    ByteBuffer wav = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
    return (int) (wav.getInt(40) * 1000L / wav.getInt(28)); // data size / bytes per second
  }

  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    TestBackend.installProviders();
    ShadowMediaPlayer.setMediaInfoProvider(
        source -> new ShadowMediaPlayer.MediaInfo(wavMillis(ReflectionHelpers.getField(source, "dataSource")), 0));
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    ActivityController<? extends Activity> controller = bringUp(launch);
    Activity activity = controller.get();
    print(activity.getClass().getSimpleName());

    for (String tap : System.getProperty("start.tap", "").split(",")) {
      if (tap.isEmpty()) continue;
      int id = context.getResources().getIdentifier(tap, "id", context.getPackageName());
      View target = null;
      List<View> windows = windows();
      for (int w = windows.size() - 1; target == null && w >= 0; w--) target = shown(windows.get(w), id);
      System.out.println("\n>>> tap " + tap);
      target.performClick();
      settle();
      Intent next = shadowOf(activity).getNextStartedActivity();
      if (activity.isFinishing()) {
        controller.pause().stop().destroy(); // as the phone does with a finished activity
      }
      if (next != null) {
        controller = bringUp(next);
        activity = controller.get();
      }
      print(activity.getClass().getSimpleName());
    }
  }

  private static ActivityController<? extends Activity> bringUp(Intent intent) throws Exception {
    @SuppressWarnings("unchecked")
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
    controller.get().onEnterAnimationComplete(); // the window manager's call once the enter animation ends
    settle();
    return controller;
  }

  /** The first view with this id that is shown (it and its parents visible). */
  private static View shown(View view, int id) {
    if (!view.isShown()) return null;
    if (view.getId() == id) return view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = shown(group.getChildAt(i), id);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static void settle() throws InterruptedException {
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(50);
    }
  }

  @SuppressWarnings("unchecked")
  private static List<View> windows() throws Exception {
    Class<?> global = Class.forName("android.view.WindowManagerGlobal");
    Object instance = global.getMethod("getInstance").invoke(null);
    Field views = global.getDeclaredField("mViews");
    views.setAccessible(true);
    return (List<View>) views.get(instance);
  }

  private static void print(String screen) throws Exception {
    System.out.println("\n=== screen: " + screen + " ===");
    for (View root : windows()) {
      if (root.getVisibility() == View.VISIBLE) {
        System.out.println("--- window " + root.getClass().getSimpleName());
        print(root, "");
      }
    }
  }

  private static void print(View view, String indent) {
    if (view.getVisibility() != View.VISIBLE) return;
    String id = "";
    if (view.getId() != View.NO_ID) {
      try {
        id = " #" + view.getResources().getResourceEntryName(view.getId());
      } catch (RuntimeException ignored) {
        // a generated id has no name
      }
    }
    String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
    System.out.println(indent + view.getClass().getSimpleName() + id + text);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
    }
  }
}
