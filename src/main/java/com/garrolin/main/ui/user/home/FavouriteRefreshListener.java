/*
 * On a swipe-to-refresh in the favourites screen, takes the view model and user id from the
 * fragment and asks the view model to reload that user's data.
 */
package com.garrolin.main.ui.user.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class FavouriteRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final UserFavouriteFragment fragment;

    FavouriteRefreshListener(UserFavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Both values are read at each gesture rather than kept in this listener.
        UserHomeViewModel viewModel = UserFavouriteFragment.getViewModelOf(this.fragment);
        String userId = UserFavouriteFragment.getUserIdOf(this.fragment);
        viewModel.refresh(userId);
    }
}
