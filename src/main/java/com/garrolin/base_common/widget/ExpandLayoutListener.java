/*
 * Runs once, registered by ExpandTextView.checkLineCount. After the next layout pass, text that
 * fits within showLine lines is marked expanded, which hides the expand button, and the listener
 * then unregisters itself.
 */
package com.garrolin.base_common.widget;

import android.view.ViewTreeObserver;

public final class ExpandLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ExpandTextView expandView;

    ExpandLayoutListener(ExpandTextView expandView) {
        this.expandView = expandView;
    }

    @Override
    public final void onGlobalLayout() {
        if (this.expandView.getTextContent().getLineCount() <= ExpandTextView.getShowLine(this.expandView)) {
            this.expandView.setExpand(true);
        }

        this.expandView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
    }
}
