/*
 * A ViewPager whose swipe handling can be switched off. scrollable starts false, so until
 * setScrollable(true) is called, both touch hooks return false and the pager neither intercepts
 * nor handles drags, leaving touches to its children.
 */
package com.garrolin.base_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不能左右滑动的ViewPager
 */
public class NoScrollViewPager extends ViewPager {
    private boolean scrollable;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false without calling super keeps the pager from taking the gesture away from
        // child views.
        if (!scrollable){
            return false;
        }
        return super.onInterceptTouchEvent(event);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollable){
            return false;
        }
        return super.onTouchEvent(event);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    protected NoScrollViewPager() {
        super(null);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
