/*
 * Frame layout that holds a banner's scrolling list and its page indicator and exposes both
 * through getters.
 */
package com.dranorix.lib.view.banner;

import android.widget.FrameLayout;

public class BannerView extends FrameLayout
{
    private BannerRecyclerView bannerRecyclerView;
    private IndicateView indicateView;

    public BannerRecyclerView getBannerRecyclerView()
    {
        return bannerRecyclerView;
    }

    public IndicateView getIndicateView()
    {
        return indicateView;
    }

    protected BannerView()
    {
        super(null);
    }
}
