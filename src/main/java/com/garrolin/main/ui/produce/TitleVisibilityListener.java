/*
 * Listens to app bar scrolling and shows the toolbar title only after the header has collapsed
 * past a threshold derived from the measured heights of the header image and the toolbar.
 */
package com.garrolin.main.ui.produce;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import app.res.ids.ViewIds;

final class TitleVisibilityListener implements AppBarLayout.OnOffsetChangedListener {
    final ProduceDetailFragment fragment;

    TitleVisibilityListener(ProduceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Show the toolbar title once most of the header image has scrolled away; failures are ignored.
        try {
            ImageView v = (ImageView) fragment.findCachedView(ViewIds.ivTopImage);
            // Measured heights are used, so before layout both read 0 and the threshold is 0,
            // letting any nonzero offset show the title.
            int measuredHeight = v.getMeasuredHeight();
            Toolbar tl = (Toolbar) fragment.findCachedView(ViewIds.toolbar);
            // Example: a 500 px image and a 100 px toolbar give (500 − 100) × 0.8 = 320, so the
            // title shows once the app bar has moved more than 320 px.
            float threshold = (measuredHeight - tl.getMeasuredHeight()) * 0.8F;
            // AppBarLayout reports collapse as a negative or zero offset, so its absolute value is
            // compared.
            if (Math.abs(offset) > threshold) {
                TextView tv = (TextView) fragment.findCachedView(ViewIds.tvToolTitle);
                tv.setVisibility(View.VISIBLE);
            } else {
                TextView tv = (TextView) fragment.findCachedView(ViewIds.tvToolTitle);
                // INVISIBLE rather than GONE keeps the title's space so the toolbar contents do
                // not shift while scrolling.
                tv.setVisibility(View.INVISIBLE);
            }
        } catch (Throwable e) {
            // ignored
        }
    }
}
