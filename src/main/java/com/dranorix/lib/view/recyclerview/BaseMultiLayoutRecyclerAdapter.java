/*
 * Lets subclasses pick a view type per item through getLayoutType and hands that same type back
 * when binding. The base class inflates layoutIds[viewType], so each type returned must be a valid
 * index into that array.
 */
package com.dranorix.lib.view.recyclerview;

import android.content.Context;

import java.util.List;

public abstract class BaseMultiLayoutRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {

  public BaseMultiLayoutRecyclerAdapter(Context context, List<T> items, int[] layoutIds) {
    super(context, items, layoutIds);
  }

  protected abstract int getLayoutType(int position, T item);

  /**
   * Final, so every bind goes through the type lookup before bindMultiItem runs.
   */
  @Override protected final void bindItem(BaseViewHolder holder, T item, int position) {
    int layoutType = getItemViewType(position);
    bindMultiItem(holder, item, position, layoutType);
  }

  protected abstract void bindMultiItem(BaseViewHolder holder, T item, int position, int layoutType);

  @Override public int getItemViewType(int position) {
    return getLayoutType(position, getItems().get(position));
  }
}
