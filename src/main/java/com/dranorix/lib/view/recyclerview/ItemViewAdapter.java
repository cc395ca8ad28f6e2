/*
 * Lets each LayoutItem name its own layout resource, which serves directly as the view type.
 * onCreateViewHolder inflates viewType as a layout id rather than an index into layoutIds, and
 * binding is delegated to the item itself.
 */
package com.dranorix.lib.view.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class ItemViewAdapter extends BaseMultiLayoutRecyclerAdapter<LayoutItem> {
  @Override protected int getLayoutType(int position, LayoutItem item) {
    return item.getLayoutId();
  }

  @Override protected void bindMultiItem(BaseViewHolder holder, LayoutItem item, int position,
      int layoutId) {
    item.bind(holder, position);
  }

  @NonNull @Override public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return BaseViewHolder.create(this.context, parent, viewType);
  }

  protected ItemViewAdapter() {
    // Starts with no items, so getItemCount reports 0 until setItems supplies a list.
    super(null, null, null);
  }
}
