/*
 * Shows the toolbar title once the app bar has collapsed far enough and hides it otherwise,
 * recomputing the threshold from measured view heights on every offset change. Any exception
 * thrown while finding or measuring the views is caught and wrapped in a result that is then
 * dropped, so scrolling goes on.
 */
package com.garrolin.main.ui.band;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.ids.ViewIds;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    AppBarOffsetListener(BandHomeActivity receiver) {
        this.owner = receiver;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int offset) {


        try {
            Result.Companion companion = Result.Companion;

            ImageView ivBanner = (ImageView) this.owner._$_findCachedViewById(ViewIds.ivTopImage);
            int bannerHeight = ivBanner.getMeasuredHeight();
            TextView tvTitle = (TextView) this.owner._$_findCachedViewById(ViewIds.tvToolTitle);
            // 全显示的阈值
            float alphaOffset = (bannerHeight - tvTitle.getMeasuredHeight()) * 0.8F;
            // The offset is 0 when fully expanded and grows negative while collapsing, so its
            // absolute value is the distance scrolled; with a 500 px banner and a 50 px title the
            // threshold is 360, and the title appears past 360 px.
            if (Math.abs(offset) > alphaOffset) {
                TextView tvTitle2 = (TextView) this.owner._$_findCachedViewById(ViewIds.tvToolTitle);
                tvTitle2.setVisibility(View.VISIBLE);
            } else {
                TextView tvTitle2 = (TextView) this.owner._$_findCachedViewById(ViewIds.tvToolTitle);
                tvTitle2.setVisibility(View.INVISIBLE);
            }

            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(e);
        }
    }

    final BandHomeActivity owner;

}
