/*
 * Shows each BoughtBean as a row of the collection item layout, with its product name in the name
 * view and its image URL loaded into the picture view along with the small default music drawable.
 * The one-argument constructor gives the base adapter a new empty ArrayList.
 */
package com.garrolin.main.ui.adapter.mine;

import android.content.Context;

import androidx.annotation.NonNull;

import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import com.garrolin.main.bean.BoughtBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class CollectionAdapter extends BaseRecyclerAdapter<BoughtBean> {

  public CollectionAdapter(@NonNull Context context) {
    this(context, new ArrayList<>());
  }

  public CollectionAdapter(@NonNull Context context, @NonNull List<BoughtBean> list) {
    super(context, list, LayoutIds.main_item_collection);
  }

  @Override protected void bindItem(final BaseViewHolder holder, final BoughtBean bean, int pos) {
    holder.setText(ViewIds.tvName, bean.getProductName());
    holder.setImageUrl(ViewIds.ivPic, bean.getImage(), DrawableIds.main_ic_music_default_small);
  }
}
