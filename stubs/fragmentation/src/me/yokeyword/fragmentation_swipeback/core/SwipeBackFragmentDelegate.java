// Small stand-in for the unserved Fragmentation library (me.yokeyword.fragmentation_swipeback), written for
// this app from its callers: only the members the app uses.
package me.yokeyword.fragmentation_swipeback.core;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * Wraps a stack fragment's view in a layout that a swipe from the left edge drags away, which pops the
 * fragment. While dragging, the fragment below is shown, shifted left by the parallax offset.
 */
public class SwipeBackFragmentDelegate {
    private final Fragment fragment;
    private SwipeBackLayout layout;
    private boolean enabled = true;
    private float parallaxOffset = 0.33f;
    private Drawable windowBackground;
    private Fragment below;

    public SwipeBackFragmentDelegate(ISwipeBackFragment swipeBackFragment) {
        if (!(swipeBackFragment instanceof Fragment) || !(swipeBackFragment instanceof ISupportFragment)) {
            throw new IllegalArgumentException("ISwipeBackFragment must be a Fragment and an ISupportFragment");
        }
        this.fragment = (Fragment) swipeBackFragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        TypedArray a = fragment.requireContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        windowBackground = a.getDrawable(0);
        a.recycle();
    }

    /** The fragment's view hides the one below it, so it gets the window background when it has none. */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View content = layout != null && view == layout ? layout.getChildAt(0) : view;
        if (content != null && content.getBackground() == null && windowBackground != null) {
            content.setBackground(windowBackground.getConstantState() != null
                    ? windowBackground.getConstantState().newDrawable() : windowBackground);
        }
    }

    public View attachToSwipeBack(View view) {
        if (view == null) {
            return null;
        }
        layout = new SwipeBackLayout(view.getContext(), new SwipeBackLayout.Listener() {
            @Override
            public boolean canSwipe() {
                return fragment.isAdded() && !fragment.isHidden()
                        && fragment.getParentFragmentManager().getBackStackEntryCount() > 0;
            }

            @Override
            public void onDrag(float percent) {
                if (below == null) {
                    below = fragmentBelow();
                }
                View v = below != null ? below.getView() : null;
                if (v != null) {
                    v.setVisibility(View.VISIBLE);
                    v.setTranslationX(-(1f - percent) * parallaxOffset * v.getWidth());
                }
            }

            @Override
            public void onCancel() {
                View v = below != null ? below.getView() : null;
                if (v != null) {
                    v.setTranslationX(0f);
                    if (below.isHidden()) {
                        v.setVisibility(View.GONE);
                    }
                }
                below = null;
            }

            @Override
            public void onSwiped() {
                View v = below != null ? below.getView() : null;
                if (v != null) {
                    v.setTranslationX(0f);
                }
                below = null;
                ((ISupportFragment) fragment).getSupportDelegate().pop();
            }
        });
        layout.enabled = enabled;
        layout.setContent(view);
        return layout;
    }

    public void setSwipeBackEnable(boolean enable) {
        enabled = enable;
        if (layout != null) {
            layout.enabled = enable;
        }
    }

    public void setParallaxOffset(float offset) {
        parallaxOffset = offset;
    }

    /** Shown again (a fragment above it was popped): its content is put back in place. */
    public void onHiddenChanged(boolean hidden) {
        if (!hidden && layout != null) {
            layout.reset();
        }
    }

    public void onDestroyView() {
        layout = null;
        below = null;
    }

    /** The fragment added before this one in the same container, which a drag uncovers. */
    private Fragment fragmentBelow() {
        List<Fragment> fragments = fragment.getParentFragmentManager().getFragments();
        for (int i = fragments.indexOf(fragment) - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f.getId() == fragment.getId() && f.getView() != null) {
                return f;
            }
        }
        return null;
    }
}
