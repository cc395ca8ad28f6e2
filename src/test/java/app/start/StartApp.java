package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start command: Robolectric creates the manifest's Application and launches the
 * launcher activity as the phone does, then prints what is on the screen (every visible view of
 * every window, with its id and text). With -Dstart.tap=NAME[,NAME…] (view id names, e.g.
 * tvGranted,tabMine) it taps each view in turn and prints the screen that follows each tap. The app talks to the backend that app.baseUrl
 * names (the README starts stubs/backend for it).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    @SuppressWarnings("unchecked")
    Class<? extends Activity> launcher =
        (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
    Activity activity = controller.get();
    settle();
    print(activity.getClass().getSimpleName());

    for (String tap : System.getProperty("start.tap", "").split(",")) {
      if (tap.isEmpty()) continue;
      int id = context.getResources().getIdentifier(tap, "id", context.getPackageName());
      View target = null;
      for (View root : windows()) {
        if (target == null && root.getVisibility() == View.VISIBLE) target = root.findViewById(id);
      }
      System.out.println("\n>>> tap " + tap);
      target.performClick();
      settle();
      Intent next = shadowOf(activity).getNextStartedActivity();
      if (activity.isFinishing()) {
        controller.pause().stop().destroy(); // as the phone does with a finished activity
      }
      if (next != null) {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls =
            (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        controller = Robolectric.buildActivity(cls, next).setup();
        activity = controller.get();
        settle();
      }
      print(activity.getClass().getSimpleName());
    }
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
