/*
 * Names the band screen's tabs: position 0 gets the album title and every other position gets the
 * product title.
 */
package com.garrolin.main.ui.band;

import app.util.AppContext;
import app.res.ids.StringResources;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    TabTitleConfigurator() {
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        CharSequence title;
        switch (position) {
            case 0:
                title = AppContext.getString(StringResources.main_album);
                break;
            // Every position past 0, including a third or later tab, falls to the product title,
            // so a new tab needs its own case here.
            default:
                title = AppContext.getString(StringResources.main_product);
        }

        tab.setText(title);
    }

    public static final TabTitleConfigurator INSTANCE = new TabTitleConfigurator();
}
