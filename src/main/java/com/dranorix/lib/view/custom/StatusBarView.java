/*
 * A blank view that reserves the status bar's height. Every constructor registers a
 * StatusBarLayoutListener, which sets the real height after the first layout pass.
 */
package com.dranorix.lib.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class StatusBarView extends View {

    public StatusBarView(Context context) {
        super(context);
        installLayoutListener();
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        installLayoutListener();
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        installLayoutListener();
    }

    /**
     * Each view gets its own listener, so each instance resizes itself independently.
     */
    private void installLayoutListener() {
        getViewTreeObserver().addOnGlobalLayoutListener(new StatusBarLayoutListener(this));
    }
}
