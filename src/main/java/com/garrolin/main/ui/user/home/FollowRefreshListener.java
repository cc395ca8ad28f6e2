/*
 * On a swipe-to-refresh in the follow screen, takes the view model and user id from the fragment
 * and asks the view model to reload that user's data.
 */
package com.garrolin.main.ui.user.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class FollowRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final UserFollowFragment fragment;

    FollowRefreshListener(UserFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Both values are read at each gesture rather than kept in this listener.
        UserHomeViewModel viewModel = UserFollowFragment.viewModelOf(this.fragment);
        String userId = UserFollowFragment.userIdOf(this.fragment);
        viewModel.refresh(userId);
    }
}
