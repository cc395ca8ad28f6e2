/*
 * Shows or hides the toolbar title as the album detail app bar collapses, comparing how far the
 * bar has scrolled with a threshold taken from the header image and toolbar heights.
 */
package com.garrolin.main.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.garrolin.main.R;
import com.google.android.material.appbar.AppBarLayout;

final class AlbumAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final AlbumDetailFragment fragment;

    AlbumAppBarOffsetListener(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        // any failure while reading the views is ignored
        try {
            ImageView view = (ImageView) fragment.findCachedViewById(R.id.ivTopImage);
            int measuredHeight = view.getMeasuredHeight();
            ViewGroup group = (Toolbar) fragment.findCachedViewById(R.id.toolbar);
            // the toolbar title shows once 80% of the collapsible area has scrolled away
            float threshold = (measuredHeight - group.getMeasuredHeight()) * 0.8F;
            // Example: a 500 px image and a 100 px toolbar give a threshold of (500 - 100) * 0.8 =
            // 320, so an offset of -330 shows the title and -300 hides it; the offset is negative
            // while the bar collapses, hence the absolute value.
            if (Math.abs(verticalOffset) > threshold) {
                TextView title = (TextView) fragment.findCachedViewById(R.id.tvToolTitle);
                title.setVisibility(View.VISIBLE);
            } else {
                TextView title = (TextView) fragment.findCachedViewById(R.id.tvToolTitle);
                title.setVisibility(View.INVISIBLE);
            }
        } catch (Throwable ignored) {
        }
    }
}
