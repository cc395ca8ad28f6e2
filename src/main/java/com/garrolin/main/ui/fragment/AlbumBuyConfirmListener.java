/*
 * Receives the two choices of the buy confirm dialog for the album screen: a priced purchase shows
 * a loading indicator and submits an order through the pay view model, while a berry purchase
 * opens the fragment's order dialog.
 */
package com.garrolin.main.ui.fragment;

import com.garrolin.main.bean.OrderInfoBean;
import com.garrolin.main.ui.dialog.BuyConfirmDialog;

public final class AlbumBuyConfirmListener implements BuyConfirmDialog.OnBuyConfirmListener {
    final AlbumDetailFragment fragment;

    AlbumBuyConfirmListener(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPriceBuy(OrderInfoBean orderInfoBean, int count) {
        fragment.showLoadingDialog();
        AlbumDetailFragment.getPayViewModel(fragment).submitOrder(orderInfoBean, count);
    }

    @Override
    public void onBerryBuy(OrderInfoBean orderInfoBean, int count) {
        AlbumDetailFragment.showOrderDialog(fragment, orderInfoBean, count);
    }
}
