/*
 * Shows playlists in the collection item layout also used for bought items, with each playlist's
 * name and a picture taken either from a drawable resource id or from its image URL.
 */
package com.garrolin.main.ui.adapter.mine;

import android.content.Context;

import androidx.annotation.NonNull;

import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import com.garrolin.main.bean.PlayListBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import java.util.List;

public final class PlayListAdapter extends BaseRecyclerAdapter<PlayListBean> {

  public PlayListAdapter(@NonNull Context context, @NonNull List<PlayListBean> list) {
    super(context, list, LayoutIds.main_item_collection);
  }

  @Override protected void bindItem(BaseViewHolder holder, PlayListBean bean, int pos) {
    holder.setText(ViewIds.tvName, bean.getPlaylistName());
    // A resource id of 0 means none was set, so the image URL is loaded. Any nonzero id is set on
    // the image view directly and the URL is not used.
    if (bean.getPicResId() == 0) {
      holder.setImageUrl(ViewIds.ivPic, bean.getImage(), DrawableIds.main_ic_music_default_small);
    } else {
      holder.setImageResource(ViewIds.ivPic, bean.getPicResId());
    }
  }
}
