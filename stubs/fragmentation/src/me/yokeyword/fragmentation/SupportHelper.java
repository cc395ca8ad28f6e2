// Small stand-in for the unserved Fragmentation library (me.yokeyword.fragmentation), written for this app
// from its callers: only the members the app uses.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/** Looks up the stack of one FragmentManager, and the transactions the delegates share. */
public class SupportHelper {
    /** Argument that marks a fragment as put on a stack by the delegates (survives re-creation). */
    private static final String IN_STACK = "fragmentation_in_stack";

    private SupportHelper() {
    }

    /** The last fragment put on this manager's stack, shown or hidden; null when there is none. */
    public static ISupportFragment getTopFragment(FragmentManager fm) {
        return find(fm, false);
    }

    /** The last shown fragment of this manager's stack (children not searched); null when there is none. */
    public static ISupportFragment getActiveFragment(FragmentManager fm) {
        return find(fm, true);
    }

    private static ISupportFragment find(FragmentManager fm, boolean shownOnly) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && inStack(f) && f.isAdded()
                    && !(shownOnly && (f.isHidden() || !f.getUserVisibleHint()))) {
                return (ISupportFragment) f;
            }
        }
        return null;
    }

    static boolean inStack(Fragment f) {
        Bundle args = f.getArguments();
        return args != null && args.getBoolean(IN_STACK);
    }

    /** Back press down the shown fragments: the innermost gets it first. */
    static boolean dispatchBackPressed(FragmentManager fm) {
        ISupportFragment active = getActiveFragment(fm);
        if (active == null) {
            return false;
        }
        return dispatchBackPressed(((Fragment) active).getChildFragmentManager()) || active.onBackPressedSupport();
    }

    /** Adds {@code to} into {@code containerId}, hiding {@code hide} (may be null). */
    static void add(FragmentManager fm, int containerId, ISupportFragment to, Fragment hide,
                    boolean addToBackStack, boolean animate) {
        Fragment f = (Fragment) to;
        String tag = f.getClass().getName();
        mark(f);
        FragmentTransaction ft = fm.beginTransaction().add(containerId, f, tag);
        if (hide != null) {
            ft.hide(hide);
        }
        if (animate) {
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        ft.commitAllowingStateLoss();
    }

    static void mark(Fragment f) {
        Bundle args = f.getArguments();
        if (args == null) {
            args = new Bundle();
            f.setArguments(args);
        }
        args.putBoolean(IN_STACK, true);
    }

    /** Pops the last stack transaction of {@code fm}: removes its fragment and shows the one it hid. */
    static void pop(FragmentManager fm) {
        if (!fm.isStateSaved()) {
            fm.popBackStack();
        }
    }
}
