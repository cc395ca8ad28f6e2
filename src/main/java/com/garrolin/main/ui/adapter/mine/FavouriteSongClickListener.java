/*
 * Reports a click on a song in an album's nested list to the outer FavouriteAdapter's listener,
 * calling onSongClick with that song's id. The listener is looked up at click time, so one set
 * after binding still gets the click, and a missing listener makes the click do nothing.
 */
package com.garrolin.main.ui.adapter.mine;

import com.garrolin.main.bean.FavouriteBean;
import com.garrolin.main.bean.MusicInfoBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

final class FavouriteSongClickListener<T> implements
                                          BaseRecyclerAdapter.OnItemClickListener<MusicInfoBean> {

  final FavouriteAdapter adapter;

  final FavouriteBean bean;

  FavouriteSongClickListener(FavouriteAdapter adapter, FavouriteBean bean) {
    this.adapter = adapter;
    this.bean = bean;
  }

  @Override
  public final void onItemClick(BaseViewHolder holder, MusicInfoBean musicInfoBean,
                                int position) {
    FavouriteAdapter.FavouriteListener listener = FavouriteAdapter.getListener(this.adapter);
    if (listener != null) {
      listener.onSongClick(musicInfoBean.getSongId());
    }
  }
}
