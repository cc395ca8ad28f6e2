/*
 * Handles pull-to-refresh on the event list by reloading through initData, restarting from page 1
 * only when the pull comes from the top.
 */
package com.garrolin.main.ui.fragment.main;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

final class EventRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    final EventFragment fragment;

    EventRefreshListener(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(SwipyRefreshLayoutDirection refreshModel) {
        if (refreshModel == SwipyRefreshLayoutDirection.TOP) {
            // EventDataObserver treats page 1 as a fresh list and clears the old items.
            EventFragment.setPage(fragment, 1);
        }
        fragment.initData();
    }
}
