/*
 * Opens a detail screen when a purchased item in the list is tapped. The item's order type picks
 * the screen, the item's shop id is passed to it, and the screen is started as a child of the
 * owning collection fragment.
 */
package com.garrolin.main.ui.fragment.mine;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.base_common.base.BaseSwipeBackFragment;
import com.garrolin.main.bean.BoughtBean;
import com.garrolin.main.ui.fragment.AlbumDetailFragment;
import com.garrolin.main.ui.fragment.MusicDetailFragment;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

final class BoughtItemClickListener<T> implements BaseRecyclerAdapter.OnItemClickListener<BoughtBean> {

    final RecyclerView recyclerView;
    final CollectionFragment fragment;

    BoughtItemClickListener(RecyclerView recyclerView, CollectionFragment fragment) {
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseViewHolder holder, BoughtBean bean, int position) {
        BaseSwipeBackFragment detailFragment;
        // String.valueOf lets the compare work whatever type getOrderType returns. For example,
        // order type 1 with shop id 42 opens MusicDetailFragment for 42, and any type other than 0
        // or 1 does nothing.
        if ("0".equals(String.valueOf(bean.getOrderType()))) {
            detailFragment = AlbumDetailFragment.Companion.newInstance(bean.getShopId());
        } else {
            if (!"1".equals(String.valueOf(bean.getOrderType()))) {
                return;
            }

            detailFragment = MusicDetailFragment.Companion.newInstance(bean.getShopId());
        }

        fragment.startChildFragment(detailFragment);
    }
}
