/*
 * Nested adapter inside a favourite album row that shows each song's name and length in the
 * favourite music item layout. FavouriteAdapter builds one for each album row from that bean's
 * song list and attaches the song click listener to it.
 */
package com.garrolin.main.ui.adapter.mine;

import android.content.Context;

import androidx.annotation.NonNull;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import com.garrolin.main.bean.MusicInfoBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import java.util.List;

public final class FavouriteMusicAdapter extends BaseRecyclerAdapter<MusicInfoBean> {

  public FavouriteMusicAdapter(@NonNull Context context, @NonNull List<MusicInfoBean> list) {
    super(context, list, LayoutIds.main_item_favourite_music);
  }

  @Override protected void bindItem(BaseViewHolder holder, MusicInfoBean bean, int pos) {
    holder.setText(ViewIds.tvMusicName, bean.getSongName());
    holder.setText(ViewIds.tvLength, bean.getSongLength());
  }
}
