// Small stand-in for the unserved Fragmentation library (me.yokeyword.fragmentation_swipeback), written for
// this app from its callers: only the members the app uses.
package me.yokeyword.fragmentation_swipeback.core;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.SupportHelper;

/**
 * Puts the activity's window content in a layout that a swipe from the left edge drags away, which
 * finishes the activity. It is used while {@link ISwipeBackActivity#swipeBackPriority()} is true.
 * The window itself stays opaque: a drag uncovers the window behind only if the theme is translucent.
 */
public class SwipeBackActivityDelegate {
    private final FragmentActivity activity;
    private final ISwipeBackActivity swipeBack;

    public SwipeBackActivityDelegate(ISwipeBackActivity swipeBackActivity) {
        if (!(swipeBackActivity instanceof FragmentActivity)) {
            throw new IllegalArgumentException("ISwipeBackActivity must be a FragmentActivity");
        }
        this.activity = (FragmentActivity) swipeBackActivity;
        this.swipeBack = swipeBackActivity;
    }

    /** The window background moves onto the content (onPostCreate), so the dragged content carries it. */
    public void onCreate(Bundle savedInstanceState) {
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void onPostCreate(Bundle savedInstanceState) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        if (content == null || content instanceof SwipeBackLayout) {
            return;
        }
        if (content.getBackground() == null) {
            TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
            content.setBackground(a.getDrawable(0));
            a.recycle();
        }
        SwipeBackLayout layout = new SwipeBackLayout(activity, new SwipeBackLayout.Listener() {
            @Override
            public boolean canSwipe() {
                return swipeBack.swipeBackPriority();
            }

            @Override
            public void onDrag(float percent) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onSwiped() {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        });
        decor.removeView(content);
        layout.setContent(content);
        decor.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** By default the activity is swiped only while no fragment is on its stack (else the top fragment is). */
    public boolean swipeBackPriority() {
        return SupportHelper.getTopFragment(activity.getSupportFragmentManager()) == null;
    }
}
