/*
 * Handles a tap on the expand button of an ExpandTextView. It lifts the line limit, hides the
 * tapped button, records the expanded state through the static accessors, and reports true to any
 * registered listener.
 */
package com.garrolin.base_common.widget;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class ExpandClickListener implements View.OnClickListener {
    final ExpandTextView expandView;

    ExpandClickListener(ExpandTextView expandView) {
        this.expandView = expandView;
    }

    @Override
    public final void onClick(View view) {
        // Integer.MAX_VALUE removes the line cap, the same value setExpand uses for the expanded
        // state.
        this.expandView.getTextContent().setMaxLines(Integer.MAX_VALUE);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        view.setVisibility(View.GONE);
        ExpandTextView.setExpanded(this.expandView, true);
        if (ExpandTextView.getListener(this.expandView) != null) {
            ExpandTextView.OnExpandListener expandListener = ExpandTextView.getListener(this.expandView);
            if (expandListener != null) {
                expandListener.onExpandChanged(true);
            } else {
                Intrinsics.throwNpe();
            }
        }

    }
}
