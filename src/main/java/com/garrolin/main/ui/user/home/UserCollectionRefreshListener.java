/*
 * Handles pull-to-refresh in UserCollectionFragment. It reads the fragment's view model and user
 * id through the fragment's static accessors and asks the view model to refresh for that id.
 */
package com.garrolin.main.ui.user.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

final class UserCollectionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final UserCollectionFragment fragment;

    UserCollectionRefreshListener(UserCollectionFragment userCollectionFragment) {
        this.fragment = userCollectionFragment;
    }

    @Override
    public final void onRefresh() {
        UserHomeViewModel viewModel = UserCollectionFragment.getViewModelOf(this.fragment);
        String userId = UserCollectionFragment.getUserIdOf(this.fragment);
        // Fails fast if the user id is null, before refresh, which also rejects null.
        Intrinsics.checkExpressionValueIsNotNull(userId, "userId");
        viewModel.refresh(userId);
    }
}
