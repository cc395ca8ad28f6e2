/*
 * Reloads the collection list on a swipe. A pull from the top resets the fragment's page to 1
 * before initData runs, while other directions leave the page as it is.
 */
package com.garrolin.main.ui.fragment.mine;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

final class CollectionRefreshListener implements SwipyRefreshLayout.OnRefreshListener {

    final CollectionFragment fragment;

    CollectionRefreshListener(CollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            CollectionFragment.setPage(fragment, 1);
        }
        fragment.initData();
    }
}
