/*
 * Swipe-refresh handler: a pull from the top resets paging to page 1, while other directions keep
 * the stored page, and then the playlists for that page are fetched.
 */
package com.garrolin.main.ui.fragment.mine;

import com.garrolin.main.ui.viewmodel.PlayListViewModel;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

final class PlayListRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    final PlayListFragment fragment;

    PlayListRefreshListener(PlayListFragment playListFragment) {
        this.fragment = playListFragment;
    }

    @Override
    public final void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            PlayListFragment.setPage(this.fragment, 1);
        }
        // Uses the Kotlin default-arguments helper; mask 2 makes it ignore the 0 passed second and
        // use that parameter's default, while a bottom pull with page 3 stored requests page 3.
        PlayListViewModel.fetchPlayList$default(PlayListFragment.getViewModel(this.fragment), PlayListFragment.getPage(this.fragment), 0, 2, null);
    }
}
