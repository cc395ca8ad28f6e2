/*
 * Shows a two-level list in a RecyclerView by flattening it into `items`. Groups appear first, and
 * expanding a group splices its child list in directly after it. toggleGroup keeps `items` and the
 * per-group expanded flags in step and sends the matching range insert or remove. View type 0
 * marks any object that equals a member of `groups`, and type 1 marks everything else.
 * children.get(i) must belong to groups.get(i).
 */
package com.dranorix.lib.view.recyclerview;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseExpandRecyclerAdapter<G, C> extends RecyclerView.Adapter<BaseViewHolder> {
  private int layoutId;
  private int childLayoutId;
  private Context context;
  private List<G> groups;
  private List<List<C>> children;
  private LinkedList<Object> items;
  private BaseExpandRecyclerAdapter.OnExpandItemClickListener<G, C> listener;
  private SparseBooleanArray expandedStates;

  /**
   * Every group starts collapsed, so the flat list begins as the groups alone.
   */
  public BaseExpandRecyclerAdapter(Context context, List<G> groups, List<List<C>> children, int layoutId, int childLayoutId) {
    this.context = context;
    this.groups = groups;
    this.children = children;
    this.layoutId = layoutId;
    this.childLayoutId = childLayoutId;
    // `items` is a copy of the group list, so toggling never modifies the caller's list.
    this.items = new LinkedList<>(groups);
    this.expandedStates = new SparseBooleanArray();
  }

  private boolean isGroup(Object item) {
    // Uses equals through a linear scan, so a child equal to some group would be treated as a
    // group row.
    return groups.contains(item);
  }

  public void toggleGroup(int index) {//更新item具体信息 groups对应一个集合  items对应多个集合=groups+children
    // SparseBooleanArray returns false for unset keys, so every group starts collapsed.
    if (expandedStates.get(index)) {//已展开 点击收起
      expandedStates.put(index, false);
      List<C> removeList = children.get(index);//拿到对应的集合
      G group = groups.get(index);//有分组item
      // indexOf finds the first equal element. Example: groups A and B with A expanded over two
      // children give items A, a1, a2, B; toggling B gives insert = 3 + 1 = 4, and B's children
      // are appended there.
      int insert = items.indexOf(group) + 1;//分组之后的位置
      // Only the rows directly after this group are removed.
      items.subList(insert, insert + removeList.size()).clear();//移除
      notifyItemRangeRemoved(insert, removeList.size());//移除item
    } else {//收起 点击展开集合
      expandedStates.put(index, true);//更新分组标识
      G group = groups.get(index);//有分组item
      int insert = items.indexOf(group) + 1;//分组之后的位置
      List<C> addList = children.get(index);//获取对应的子集合
      items.addAll(insert, addList);//添加
      notifyItemRangeInserted(insert, addList.size());//添加item
    }
  }

  @Override public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    int type = getItemViewType(position);
    int index;
    if (type == 0) {//分组
      Object item = items.get(position);//取得集合中的item
      // The group's position in `groups` is used both for toggling and as the index passed to
      // bindGroup.
      index = groups.indexOf(item);//判断对应的分组
      // The listener gets the holder's current adapter position.
      holder.itemView.setOnClickListener(v -> {//item点击事件
        // The toggle runs before the listener, so the listener sees the new expanded state.
        toggleGroup(index);//更新item的集合信息
        if (this.listener != null) {//监听器非空
          this.listener.onGroupClick(holder, (G) item, holder.getAdapterPosition());//调用接口更新数据
        }
      });
      this.bindGroup(holder, (G) item, index);//赋值
    } else if (type == 1) {//子类
      Object item = items.get(position);
      // For a child row, index is the owning group's index, not the child's own position.
      index = groupIndexOf(position);
      if (this.listener != null) {
        holder.itemView.setOnClickListener(v -> {
          if (this.listener != null) {
            this.listener.onChildClick(holder, (C) item, index);
          }
        });
      }
      this.bindChild(holder, (C) item, index);
    }

  }

  /**
   * Walks backwards from position to the nearest group row. Example: items A, a1, a2, B at
   * position 2 reach A and return 0. Returns -1 when no group precedes the position.
   */
  private int groupIndexOf(int position) {
    for (int p = position; p >= 0; p--) {
      int index = groups.indexOf(items.get(p));
      if (index >= 0) {
        return index;
      }
    }
    return -1;
  }

  protected abstract void bindChild(BaseViewHolder holder, @NonNull C item, int position);

  protected abstract void bindGroup(BaseViewHolder holder, @NonNull G item, int position);

  @Override public int getItemCount() {
    return items.size();
  }

  @Override public int getItemViewType(int position) {
    return isGroup(items.get(position)) ? 0 : 1;
  }

  @NonNull @Override public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    int layoutId;
    Context context;
    // View type 1 inflates the child layout, and any other type inflates the group layout.
    if (viewType == 1) {
      layoutId = childLayoutId;
      context = this.context;
    } else {
      layoutId = this.layoutId;
      context = this.context;
    }
    return BaseViewHolder.create(context, parent, layoutId);
  }

  public interface OnExpandItemClickListener<G, C> {

    void onGroupClick(BaseViewHolder holder, G item, int index);

    void onChildClick(BaseViewHolder holder, C item, int index);
  }
}
