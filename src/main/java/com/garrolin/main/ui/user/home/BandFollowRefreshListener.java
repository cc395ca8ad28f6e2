/*
 * Handles pull-to-refresh in BandFollowFragment by asking the fragment's shared view model to
 * refresh for the fragment's user id.
 */
package com.garrolin.main.ui.user.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

final class BandFollowRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final BandFollowFragment fragment;

    BandFollowRefreshListener(BandFollowFragment bandFollowFragment) {
        this.fragment = bandFollowFragment;
    }

    @Override
    public final void onRefresh() {
        UserHomeViewModel viewModel = BandFollowFragment.viewModelOf(this.fragment);
        String userIdOf = BandFollowFragment.userIdOf(this.fragment);
        // Checks that the lazily read user id is non-null before passing it on.
        Intrinsics.checkExpressionValueIsNotNull(userIdOf, "userId");
        viewModel.refresh(userIdOf);
    }
}
