/*
 * Reloads the favourites list on a swipe. A pull from the top resets the fragment's page to 1
 * before initData runs, while other directions leave the page as it is.
 */
package com.garrolin.main.ui.fragment.mine;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

final class FavouriteRefreshListener implements SwipyRefreshLayout.OnRefreshListener {

    final FavouriteFragment fragment;

    FavouriteRefreshListener(FavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            FavouriteFragment.setPage(fragment, 1);
        }
        fragment.initData();
    }
}
