/*
 * Sizes a StatusBarView once. On the first global layout it sets full width and the status bar
 * height, then unregisters itself so later layouts leave the size alone.
 */
package com.dranorix.lib.view.custom;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.util.StatusBarUtils;

class StatusBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final StatusBarView statusBarView;

    StatusBarLayoutListener(StatusBarView statusBarView) {
        this.statusBarView = statusBarView;
    }

    @Override
    public void onGlobalLayout() {
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The view's context is cast to Activity, so the view must be created with an Activity
        // context.
        layoutParams.height = StatusBarUtils.getStatusBarHeight((Activity)statusBarView.getContext());
        statusBarView.setLayoutParams(layoutParams);
        statusBarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

}
