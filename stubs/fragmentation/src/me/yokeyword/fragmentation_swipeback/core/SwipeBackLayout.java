// Small stand-in for the unserved Fragmentation library (me.yokeyword.fragmentation_swipeback), written for
// this app from its callers: only the members the app uses.
package me.yokeyword.fragmentation_swipeback.core;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/** Holds one content view that can be dragged right from the left edge; past a third (or flung) it is swiped away. */
class SwipeBackLayout extends FrameLayout {
    interface Listener {
        boolean canSwipe();

        /** {@code percent} of the width the content has moved (0..1). */
        void onDrag(float percent);

        /** The drag was let go before the threshold; the content is back in place. */
        void onCancel();

        /** The content has left the screen. */
        void onSwiped();
    }

    private final Listener listener;
    private final ViewDragHelper helper;
    private View content;
    private int contentLeft;
    boolean enabled = true;

    SwipeBackLayout(Context context, Listener listener) {
        super(context);
        this.listener = listener;
        helper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == content && helper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(0, Math.min(left, getWidth()));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                contentLeft = left;
                listener.onDrag(getWidth() == 0 ? 0f : (float) left / getWidth());
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                int left = xvel > 0 || child.getLeft() > getWidth() / 3 ? getWidth() : 0;
                helper.settleCapturedViewAt(left, 0);
                invalidate();
            }

            @Override
            public void onViewDragStateChanged(int state) {
                if (state == ViewDragHelper.STATE_IDLE && content != null) {
                    if (content.getLeft() >= getWidth() && getWidth() > 0) {
                        listener.onSwiped();
                    } else {
                        listener.onCancel();
                    }
                }
            }
        });
        helper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    void setContent(View view) {
        content = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Puts the content back in place (after it was swiped away and its owner shows it again). */
    void reset() {
        contentLeft = 0;
        if (content != null && content.getLeft() != 0) {
            content.offsetLeftAndRight(-content.getLeft());
        }
    }

    /** A layout pass keeps the content where the drag left it. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (content != null) {
            content.offsetLeftAndRight(contentLeft - content.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enabled || !listener.canSwipe()) {
            return super.onInterceptTouchEvent(ev);
        }
        return helper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enabled || !listener.canSwipe()) {
            return super.onTouchEvent(ev);
        }
        helper.processTouchEvent(ev);
        return true;
    }

    @Override
    public void computeScroll() {
        if (helper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
