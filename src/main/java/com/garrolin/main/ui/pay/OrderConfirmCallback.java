/*
 * Handles confirmation from an order dialog. It shows the loading dialog, builds an order from the
 * track or the album according to PayActivity's pay type, submits that order and then closes the
 * dialog.
 */
package com.garrolin.main.ui.pay;

import android.app.Dialog;

import com.garrolin.main.bean.OrderInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OrderConfirmCallback extends Lambda implements Function1 {

    final PayActivity payActivity;

    OrderConfirmCallback(PayActivity activity) {
        super(1);
        payActivity = activity;
    }

    public final void onConfirm(Dialog dialog) {
        payActivity.showLoadingDialog();

        // Pay type 1 builds the order from the music info; any other value builds it from the
        // album.
        if (PayActivity.getPayType(payActivity) == 1) {
            PayActivity.submitOrder(payActivity, OrderInfoBean.Companion.buildOrderBean(PayActivity.getMusicInfo(payActivity)));
        } else {
            PayActivity.submitOrder(payActivity, OrderInfoBean.Companion.buildOrderBean(PayActivity.getAlbum(payActivity)));
        }

        dialog.cancel();
    }

    @Override
    public Object invoke(Object dialog) {
        onConfirm((Dialog) dialog);
        return Unit.INSTANCE;
    }

}
