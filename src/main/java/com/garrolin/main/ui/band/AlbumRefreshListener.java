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
        // loads the page that the observer advanced to after the last successful load.
        if (it == SwipyRefreshLayoutDirection.TOP) {
            AlbumListFragment.setPage(fragment, 1);
        }
        AlbumListFragment.viewModelOf(fragment).loadAlbums(AlbumListFragment.bandIdOf(fragment), AlbumListFragment.getPage(fragment));
    }

    final AlbumListFragment fragment;

}
