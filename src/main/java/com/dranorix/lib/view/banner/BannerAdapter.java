/*
 * Base adapter for an endless banner. It reports a huge item count and maps every adapter position
 * onto the real item list with a modulo. It then tags, pads and sizes each item view before
 * handing it to the subclass's onBindItem.
 */
package com.dranorix.lib.view.banner;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.res.ids.ViewIds;

import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import java.util.List;

public abstract class BannerAdapter<T> extends BaseRecyclerAdapter<T>
{
    private int itemWidth;
    private int itemPadding;

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position)
    {
        holder.itemView.setTag(ViewIds.key_item, position);
        // With 3 items, adapter position 7 maps to item 1. The list must be non-empty, which
        // getItemCount ensures by reporting 0 when it is empty.
        int realPosition = position % getItems().size();
        T item = getItems().get(realPosition);
        bindListeners(holder, item, realPosition);
        bindItem(holder, item, realPosition);
        holder.itemView.setTag(ViewIds.key_position, realPosition % getItems().size());
        holder.itemView.setPadding(itemPadding, 0, itemPadding, 0);
        // -1 is MATCH_PARENT, so the item's height follows the banner while its width is the fixed
        // itemWidth.
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, -1));
        onBindItem(holder, item, realPosition);
    }

    /**
     * Empty and final, so subclasses bind only through onBindItem, which runs after the padding
     * and layout params are applied.
     */
    @Override
    protected final void bindItem(BaseViewHolder holder, T item, int position)
    {
    }

    protected abstract void onBindItem(BaseViewHolder holder, T item, int position);

    @Override
    public int getItemCount()
    {
        return getItems().size() == 0
                ? 0
                : Integer.MAX_VALUE;
    }

    protected BannerAdapter()
    {
        super((Context) null, (List<T>) null, 0);
    }
}
