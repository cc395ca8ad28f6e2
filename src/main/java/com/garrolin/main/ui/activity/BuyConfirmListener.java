/*
 * Connects BuyConfirmDialog's two buy choices to PlayerActivity. A price purchase shows loading
 * and submits the order, with its int argument, to the pay view model. The berry option only
 * checks that its argument is not null.
 */
package com.garrolin.main.ui.activity;

import com.garrolin.main.bean.OrderInfoBean;
import com.garrolin.main.ui.dialog.BuyConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

// 购买确认监听
public final class BuyConfirmListener implements BuyConfirmDialog.OnBuyConfirmListener {

    final PlayerActivity activity;

    @Override
    public void onPriceBuy(OrderInfoBean orderInfoBean, int i) {
        Intrinsics.checkParameterIsNotNull(orderInfoBean, "orderInfoBean");
        // Loading is shown before the order is submitted.
        this.activity.showLoadingDialog();
        PlayerActivity.getPayViewModel(this.activity).submitOrder(orderInfoBean, i);
    }

    @Override
    public void onBerryBuy(OrderInfoBean orderInfoBean, int i) {
        Intrinsics.checkParameterIsNotNull(orderInfoBean, "orderInfoBean");
    }

    BuyConfirmListener(PlayerActivity activity) {
        this.activity = activity;
    }

}
