/*
 * Forwards a click on a favourites row to the adapter's FavouriteListener as an album click that
 * carries the row's album id. Only rows of item type 0, the album rows, report it. Clicks on the
 * empty-state row, and clicks made while no listener is set, are ignored.
 */
package com.garrolin.main.ui.adapter.mine;

import com.garrolin.main.bean.FavouriteBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

final class FavouriteAlbumClickListener<T> implements
                                           BaseRecyclerAdapter.OnItemClickListener<FavouriteBean> {

  final FavouriteAdapter adapter;

  FavouriteAlbumClickListener(FavouriteAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onItemClick(BaseViewHolder holder, FavouriteBean musicInfo,
                                int position) {
    if (musicInfo.getItemType() == 0) {
      FavouriteAdapter.FavouriteListener listener = FavouriteAdapter.getListener(this.adapter);
      if (listener != null) {
        listener.onAlbumClick(musicInfo.getAlbumId());
      }
    }
  }
}
