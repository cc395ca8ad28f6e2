/*
 * Binds a list of T to RecyclerView rows. Each view type is an index into layoutIds, and the
 * single-layout constructor stores one entry, which the default view type 0 uses. The list is held
 * by reference, so the mutation helpers change the caller's list and then send notifications.
 * Click listeners are reattached on every bind and capture the position at bind time.
 */
package com.dranorix.lib.view.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
  protected Context context;
  private List<T> items;
  private BaseRecyclerAdapter.OnItemClickListener<T> clickListener;
  private BaseRecyclerAdapter.OnItemLongClickListener<T> longClickListener;
  private int[] layoutIds;


  public BaseRecyclerAdapter(Context context, List<T> items, int layoutId) {
    this.context = context;
    this.items = items;
    this.layoutIds = new int[]{layoutId};
  }

  public BaseRecyclerAdapter(Context context, List<T> items, int[] layoutIds) {
    this.context = context;
    this.items = items;
    this.layoutIds = layoutIds;
  }

  public List<T> getItems() {
    return this.items;
  }

  /**
   * Returns the same list object as getItems.
   */
  public List<T> getDataList() {
    return this.items;
  }

  public void refreshItem(int position) {
    this.notifyItemChanged(position);
  }

  public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener<T> listener) {
    this.clickListener = listener;
  }

  @Override public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    final T item = this.items.get(position);
    // Listeners are attached before bindItem, so a subclass can replace them in bindItem.
    this.bindListeners(holder, item, position);

    this.bindItem(holder, item, position);
  }

  protected abstract void bindItem(BaseViewHolder holder, T item, int position);

  public void addItem(T item, int position) {
    this.items.add(position, item);
    this.notifyItemInserted(position);
    // Rows from the insert point onwards are rebound, so their click lambdas capture the shifted
    // positions instead of stale ones.
    this.notifyItemRangeChanged(position, getItemCount());
  }

  public void addItems(List<T> items) {
    if (!items.isEmpty()) {
      // The change range starts at the old item count, so it covers exactly the appended rows.
      int last = getItemCount();
      this.items.addAll(items);
      this.notifyItemRangeChanged(last, items.size());
    }
  }

  public boolean removeItem(T item) {
    boolean contains = this.items.contains(item);
    if (contains) {
      // Removes the first element that equals item.
      removeItemAt(this.items.indexOf(item));
    }
    return contains;
  }

  public void removeItemAt(int position) {
    this.items.remove(position);
    this.notifyItemRemoved(position);
    // Rebinds the rows after the removed one, so the positions they capture stay current.
    this.notifyItemRangeChanged(position, this.items.size());
  }

  protected void bindListeners(BaseViewHolder holder, T item, int position) {
    if (clickListener != null) {
      holder.itemView.setOnClickListener(v -> {
        // The field is read at click time, so setting a null listener turns an already attached
        // click into a no-op.
        if (clickListener != null) {
          clickListener.onItemClick(holder, item, position);
        }
      });
    }
    if (longClickListener != null) {
      holder.itemView.setOnLongClickListener(v -> {
        if (longClickListener != null) {
          longClickListener.onItemLongClick(holder, item, position);
          // The long press is consumed only while a listener exists.
          return true;
        }
        return false;
      });
    }

  }

  public void setItems(List<T> items) {
    // A null argument is ignored and the current list is kept.
    if (items != null) {
      this.items = items;
      notifyDataSetChanged();
    }
  }

  @Override public int getItemCount() {
    return this.items == null ? 0 : this.items.size();
  }

  @NonNull @Override public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // viewType is used as an index into layoutIds, so any type outside the array throws.
    return BaseViewHolder.create(this.context, parent, this.layoutIds[viewType]);
  }

  public interface OnItemLongClickListener<T> {
    void onItemLongClick(BaseViewHolder holder, T item, int position);
  }

  public interface OnItemClickListener<T> {
    void onItemClick(BaseViewHolder holder, T item, int position);
  }
}
