/*
 * Handles a tap on a shop list item by passing the item's product id to onProductClick of the
 * listener held by the shop fragment's BandViewModel. When no listener is set, the tap does
 * nothing.
 */
package com.garrolin.main.ui.band;

import com.garrolin.main.bean.ProduceBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

final class ProduceItemClickListener implements BaseRecyclerAdapter.OnItemClickListener<ProduceBean> {
  ProduceItemClickListener(ShopListAdapterProvider adapter) {
    this.this$0 = adapter;
  }

  final ShopListAdapterProvider this$0;

  @Override
  public final void onItemClick(BaseViewHolder holder, ProduceBean item, int position) {
    BandViewModel.ProductActionListener listener = ShopListFragment.access$getMViewModel$p(this$0.fragment).getListener();
    if (listener != null) {
      listener.onProductClick(item.getProductId());
    }
  }
}
