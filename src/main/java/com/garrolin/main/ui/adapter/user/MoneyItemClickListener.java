/*
 * Keeps a single selected amount in UserMoneyAdapter: a tap on a row other than the recorded one
 * clears that row's flag, flags the tapped row, stores its position and redraws the list; a tap on
 * the recorded row does nothing.
 */
package com.garrolin.main.ui.adapter.user;

import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

final class MoneyItemClickListener implements BaseRecyclerAdapter.OnItemClickListener<SelectMoneyItemData> {
    MoneyItemClickListener(UserMoneyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseViewHolder holder, SelectMoneyItemData data, int position) {
        if(position != UserMoneyAdapter.getSelectedPosition(this.adapter)) {
            ((SelectMoneyItemData)this.adapter.getDataList().get(UserMoneyAdapter.getSelectedPosition(this.adapter))).setSelected(false);
            data.setSelected(true);
            UserMoneyAdapter.setSelectedPosition(this.adapter, position);
            this.adapter.notifyDataSetChanged();
        }
    }

    final UserMoneyAdapter adapter;
}
