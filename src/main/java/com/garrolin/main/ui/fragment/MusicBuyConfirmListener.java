/*
 * Receives the buy confirm dialog's choices for the music detail screen: a priced purchase shows a
 * loading indicator and submits an order through the pay view model, while a berry purchase opens
 * the fragment's order dialog.
 */
package com.garrolin.main.ui.fragment;

import com.garrolin.main.bean.OrderInfoBean;
import com.garrolin.main.ui.dialog.BuyConfirmDialog;

public final class MusicBuyConfirmListener implements BuyConfirmDialog.OnBuyConfirmListener {
    final MusicDetailFragment fragment;

    MusicBuyConfirmListener(MusicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPriceBuy(OrderInfoBean orderInfoBean, int count) {
        fragment.showLoadingDialog();
        MusicDetailFragment.getPayViewModel(fragment).submitOrder(orderInfoBean, count);
    }

    @Override
    public void onBerryBuy(OrderInfoBean orderInfoBean, int count) {
        MusicDetailFragment.showOrderDialog(fragment, orderInfoBean, count);
    }
}
