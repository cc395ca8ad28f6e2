/*
 * Opens a product's detail when an item in the album's product list is tapped, attaching a product
 * detail fragment built from the item's product id and band id as a child fragment.
 */
package com.garrolin.main.ui.fragment;

import com.garrolin.main.bean.ProduceBean;
import com.garrolin.main.ui.produce.ProduceDetailFragment;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

final class AlbumProduceItemClickListener implements BaseRecyclerAdapter.OnItemClickListener<ProduceBean> {
    final AlbumDetailFragment fragment;

    AlbumProduceItemClickListener(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseViewHolder holder, ProduceBean bean, int position) {
        fragment.attachChild(ProduceDetailFragment.Companion.newInstance(bean.getProductId(), bean.getBandId()));
    }
}
