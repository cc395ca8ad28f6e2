/*
 * Reloads a DiscoveryFragment when its SwipyRefreshLayout is pulled, resetting to the first page
 * only for a pull from the top.
 */
package com.garrolin.main.ui.fragment.main;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

final class DiscoveryRefreshListener implements SwipyRefreshLayout.OnRefreshListener {

    final DiscoveryFragment discoveryFragment;

    DiscoveryRefreshListener(DiscoveryFragment fragment) {
        this.discoveryFragment = fragment;
    }

    @Override
    public final void onRefresh(com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection direction) {
        // Pulling from the top restarts at the first page
        if (direction == com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection.TOP) {
            DiscoveryFragment.setPage(this.discoveryFragment, 1);
        }
        // A bottom pull leaves the page unchanged here, so initData loads with whatever page the
        // fragment currently holds.
        this.discoveryFragment.initData();
    }
}
