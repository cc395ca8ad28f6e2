/*
 * Shows the toolbar title only after the app bar has collapsed past a threshold. The threshold is
 * 80% of the top image height minus the toolbar height, and it is recomputed on every offset
 * change from the measured heights.
 */
package com.garrolin.main.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.res.ids.ViewIds;

import com.google.android.material.appbar.AppBarLayout;

final class TitleVisibilityOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    TitleVisibilityOffsetListener(MusicDetailFragment musicDetailFragment) {
        this.fragment = musicDetailFragment;
    }

    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        try {
            ImageView imageView = (ImageView) this.fragment.findCachedView(ViewIds.ivTopImage);
            int measuredHeight = imageView.getMeasuredHeight();
            Toolbar toolbar = (Toolbar) this.fragment.findCachedView(ViewIds.toolbar);
            // Example: a 600 px image and a 100 px toolbar give (600 - 100) * 0.8 = 400, so the
            // title stays hidden until the absolute offset exceeds 400.
            float measuredHeight2 = ((float) (measuredHeight - toolbar.getMeasuredHeight())) * 0.8f;

            // AppBarLayout reports zero or negative offsets as it collapses, so the comparison
            // uses the absolute value.
            if (((float) Math.abs(i)) <= measuredHeight2) {
                TextView textView = (TextView) this.fragment.findCachedView(ViewIds.tvToolTitle);
                textView.setVisibility(View.INVISIBLE);
            } else {
                TextView textView2 = (TextView) this.fragment.findCachedView(ViewIds.tvToolTitle);
                textView2.setVisibility(View.VISIBLE);
            }
        } catch (Throwable th) {
            // Failures while updating the title are ignored.
        }
    }

    private final MusicDetailFragment fragment;

}
