/*
 * Tap handler for the other-products list that opens another detail screen for the tapped item.
 */
package com.garrolin.main.ui.produce;

import com.garrolin.main.bean.ProduceBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import me.yokeyword.fragmentation.ISupportFragment;

final class ProductItemClickListener<T> implements BaseRecyclerAdapter.OnItemClickListener<ProduceBean> {
    final ProductAdapterProvider adapterHolder;

    ProductItemClickListener(ProductAdapterProvider provider) {
        this.adapterHolder = provider;
    }

    @Override
    public final void onItemClick(BaseViewHolder holder, ProduceBean item, int position) {
        // The fragment is reached through the adapter provider that created this listener; a fresh
        // ProduceDetailFragment built from the item's product and band ids is started through its
        // support delegate, stacking a new screen.
        this.adapterHolder.fragment.getSupportDelegate().start((ISupportFragment) ProduceDetailFragment.Companion.newInstance(item.getProductId(), item.getBandId()));
    }
}
