/*
 * Keeps a single selected berry package: tapping a row other than the recorded one clears that
 * row's flag, flags the tapped bean, records its position in the adapter and redraws the list.
 */
package com.garrolin.main.ui.adapter.user;

import com.garrolin.main.bean.BerryInfoBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

final class BerryItemClickListener implements BaseRecyclerAdapter.OnItemClickListener<BerryInfoBean> {
    BerryItemClickListener(BerryTopUpAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseViewHolder holder, BerryInfoBean bean, int position) {
        // Re-tapping the recorded row does nothing, so a selection cannot be cleared by tapping it
        // again.
        if(position != BerryTopUpAdapter.getSelectedPosition(this.adapter)) {
            ((BerryInfoBean)this.adapter.getDataList().get(BerryTopUpAdapter.getSelectedPosition(this.adapter))).setSelect(false);
            bean.setSelect(true);
            BerryTopUpAdapter.setSelectedPosition(this.adapter, position);
            this.adapter.notifyDataSetChanged();
        }
    }

    final BerryTopUpAdapter adapter;
}
