// Small stand-in for the unserved Fragmentation library (me.yokeyword.fragmentation), written for this app
// from its callers: only the members the app uses.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** The activity side of the stack: roots, tabs and back press, on the activity's FragmentManager. */
public class SupportActivityDelegate {
    private final ISupportActivity support;
    private final FragmentActivity activity;

    public SupportActivityDelegate(ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) {
            throw new IllegalArgumentException("ISupportActivity must be a FragmentActivity");
        }
        this.support = support;
        this.activity = (FragmentActivity) support;
    }

    /** Nothing to set up: androidx restores the fragments and the back stack. */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onPostCreate(Bundle savedInstanceState) {
    }

    public void onDestroy() {
    }

    /** Hands the back press to the activity's {@link ISupportActivity#onBackPressedSupport()}. */
    public void onBackPressed() {
        support.onBackPressedSupport();
    }

    /**
     * The shown fragments may consume the back press (innermost first); else the last stack
     * transaction is popped; with nothing left to pop the activity finishes.
     */
    public void onBackPressedSupport() {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (SupportHelper.dispatchBackPressed(fm)) {
            return;
        }
        if (fm.getBackStackEntryCount() > 0) {
            SupportHelper.pop(fm);
        } else {
            ActivityCompat.finishAfterTransition(activity);
        }
    }

    /** Adds {@code toFragment} into {@code containerId} on top of what is there, on the back stack, no animation. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, false);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnim) {
        SupportHelper.add(activity.getSupportFragmentManager(), containerId, toFragment, null, addToBackStack, allowAnim);
    }

    /** Adds the tab roots into {@code containerId} (not on the back stack), showing the one at {@code showPosition}. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment f = (Fragment) toFragments[i];
            SupportHelper.mark(f);
            ft.add(containerId, f, f.getClass().getName());
            if (i != showPosition) {
                ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /** Shows {@code showFragment} and hides {@code hideFragment} (tab switch, no animation). */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction().show((Fragment) showFragment);
        if (hideFragment != null) {
            ft.hide((Fragment) hideFragment);
        }
        ft.commitAllowingStateLoss();
    }
}
