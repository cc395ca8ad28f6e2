package com.dranorix.lib.view.recyclerview;

/**
 * Row model that supplies its layout resource id and binds itself into a holder.
 */
public interface LayoutItem {
int getLayoutId();
void bind(BaseViewHolder holder, int index);
}
