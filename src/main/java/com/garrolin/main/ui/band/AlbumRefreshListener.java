package com.garrolin.main.ui.band;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

final class AlbumRefreshListener implements SwipyRefreshLayout.OnRefreshListener{

    AlbumRefreshListener(AlbumListFragment receiver) {
        this.fragment = receiver;
    }

    @Override
    public final void onRefresh(SwipyRefreshLayoutDirection it) {
        // A top pull restarts at page 1 so the observer replaces the list; any other direction
        // advances the page by one before loading.
        if (it == SwipyRefreshLayoutDirection.TOP) {
            AlbumListFragment.setPage(fragment, 1);
        } else {
            AlbumListFragment.setPage(fragment, AlbumListFragment.getPage(fragment) + 1);
        }
        AlbumListFragment.viewModelOf(fragment).loadAlbums(AlbumListFragment.bandIdOf(fragment), AlbumListFragment.getPage(fragment));
    }

    final AlbumListFragment fragment;

}
