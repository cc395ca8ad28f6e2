// Test of the small stand-in for the unserved Fragmentation library (stubs/fragmentation/src), written for this app.
// Not in the build yet: run it by adding stubs/fragmentation/test as a test source root.
package me.yokeyword.fragmentation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.*;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class StackTest {
    public static class Host extends FragmentActivity implements ISupportActivity {
        final SupportActivityDelegate d = new SupportActivityDelegate(this);
        @Override protected void onCreate(Bundle s) { d.onCreate(s); super.onCreate(s); FrameLayout f = new FrameLayout(this); f.setId(100); setContentView(f); }
        @Override public SupportActivityDelegate getSupportDelegate() { return d; }
        @Override public void onBackPressedSupport() { d.onBackPressedSupport(); }
        @Override public FragmentAnimator onCreateFragmentAnimator() { return new DefaultHorizontalAnimator(); }
        @Override public FragmentAnimator getFragmentAnimator() { return new DefaultHorizontalAnimator(); }
        @Override public void onBackPressed() { d.onBackPressed(); }
    }
    public static class F extends Fragment implements ISupportFragment {
        final SupportFragmentDelegate d = new SupportFragmentDelegate(this);
        final List<String> ev = new ArrayList<>();
        boolean popChildOnBack;
        @Override public void onAttach(Activity a) { d.onAttach(a); super.onAttach(a); }
        @Override public void onCreate(Bundle s) { super.onCreate(s); d.onCreate(s); }
        @Override public View onCreateView(LayoutInflater i, ViewGroup c, Bundle s) { FrameLayout f = new FrameLayout(getContext()); f.setId(200); return f; }
        @Override public void onActivityCreated(Bundle s) { super.onActivityCreated(s); d.onActivityCreated(s); }
        @Override public Animation onCreateAnimation(int t, boolean e, int n) { return d.onCreateAnimation(t, e, n); }
        @Override public void onResume() { super.onResume(); d.onResume(); }
        @Override public void onPause() { super.onPause(); d.onPause(); }
        @Override public void onHiddenChanged(boolean h) { super.onHiddenChanged(h); d.onHiddenChanged(h); }
        @Override public void onDestroyView() { super.onDestroyView(); d.onDestroyView(); }
        @Override public void onDestroy() { super.onDestroy(); d.onDestroy(); }
        @Override public SupportFragmentDelegate getSupportDelegate() { return d; }
        @Override public void onFragmentResult(int r, int c, Bundle b) { ev.add("result " + r + " " + c + " " + (b == null ? null : b.getString("k"))); }
        @Override public void putNewBundle(Bundle b) { d.putNewBundle(b); }
        @Override public boolean onBackPressedSupport() {
            if (popChildOnBack && SupportHelper.getTopFragment(getChildFragmentManager()) != null) { d.popChild(); return true; }
            return d.onBackPressedSupport();
        }
        @Override public FragmentAnimator onCreateFragmentAnimator() { return d.onCreateFragmentAnimator(); }
        @Override public void onEnterAnimationEnd(Bundle s) { ev.add("enterEnd"); }
        @Override public void onLazyInitView(Bundle s) { ev.add("lazy"); }
        @Override public boolean isSupportVisible() { return d.isSupportVisible(); }
        @Override public void onSupportVisible() { ev.add("visible"); }
        @Override public void onSupportInvisible() { ev.add("invisible"); }
    }

    static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); }

    @Test public void stackStartForResultPopAndFinish() {
        Host h = Robolectric.buildActivity(Host.class).setup().get();
        F a = new F(), b = new F();
        h.getSupportDelegate().loadRootFragment(100, a); idle();
        assertSame(a, SupportHelper.getTopFragment(h.getSupportFragmentManager()));
        assertTrue(a.isSupportVisible());
        assertEquals("[lazy, visible, enterEnd]", a.ev.toString());
        a.getSupportDelegate().startForResult(b, 5); idle();
        assertSame(b, SupportHelper.getTopFragment(h.getSupportFragmentManager()));
        assertTrue(a.isHidden()); assertFalse(a.isSupportVisible()); assertTrue(b.isSupportVisible());
        assertEquals("[lazy, visible, enterEnd]", b.ev.toString());
        Bundle r = new Bundle(); r.putString("k", "v");
        b.getSupportDelegate().setFragmentResult(Activity.RESULT_OK, r);
        h.onBackPressed(); idle();
        assertFalse(b.isAdded()); assertFalse(a.isHidden()); assertTrue(a.isSupportVisible());
        assertTrue(a.ev.toString(), a.ev.contains("result 5 -1 v"));
        h.onBackPressed(); idle();
        assertFalse(a.isAdded()); assertFalse(h.isFinishing());
        h.onBackPressed(); idle();
        assertTrue(h.isFinishing());
    }

    @Test public void tabsChildStackAndBack() {
        Host h = Robolectric.buildActivity(Host.class).setup().get();
        F t1 = new F(), t2 = new F(), c1 = new F(), c2 = new F();
        t1.popChildOnBack = true;
        h.getSupportDelegate().loadMultipleRootFragment(100, 0, t1, t2); idle();
        assertTrue(t1.isSupportVisible()); assertFalse(t2.isSupportVisible()); assertTrue(t2.isHidden());
        assertSame(t1, SupportHelper.getActiveFragment(h.getSupportFragmentManager()));
        t1.getSupportDelegate().loadRootFragment(200, c1); idle();
        assertTrue(c1.isSupportVisible());
        c1.getSupportDelegate().start(c2); idle();
        assertTrue(c1.isHidden()); assertTrue(c2.isSupportVisible());
        h.getSupportDelegate().showHideFragment(t2, t1); idle();
        assertTrue(t2.isSupportVisible()); assertFalse(t1.isSupportVisible()); assertFalse(c2.isSupportVisible());
        h.getSupportDelegate().showHideFragment(t1, t2); idle();
        assertTrue(c2.isSupportVisible());
        h.onBackPressed(); idle();   // t1 pops its child c2
        assertFalse(c2.isAdded()); assertTrue(c1.isSupportVisible());
        h.onBackPressed(); idle();   // and c1
        assertFalse(c1.isAdded()); assertTrue(t1.isSupportVisible());
        h.onBackPressed(); idle();   // nothing left: finish
        assertTrue(h.isFinishing());
    }
}
