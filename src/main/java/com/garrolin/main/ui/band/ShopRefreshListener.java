package com.garrolin.main.ui.band;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

final class ShopRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
  ShopRefreshListener(ShopListFragment shopListFragment) {
    super();
    this.fragment = shopListFragment;
  }

  final ShopListFragment fragment;

  @Override
  public final void onRefresh(SwipyRefreshLayoutDirection direction) {
    // A pull from the top restarts at page 1. A pull from the bottom loads the page that the
    // observer advanced to after the last successful load.
    if (direction == SwipyRefreshLayoutDirection.TOP) {
      ShopListFragment.access$setPage$p(this.fragment, 1);
    }

    ShopListFragment.access$getMViewModel$p(this.fragment).loadProducts(ShopListFragment.access$getBandId$p(this.fragment), ShopListFragment.access$getPage$p(this.fragment));
  }
}
