/*
 * Handles a tap on a payment row by its code string. "0" calls the order listener's
 * onPaypalSelected with the dialog's order and count and then the callback's onPaypalPicked. "1"
 * does the same with the Alipay methods. Any other code does nothing. Listener and callback are
 * each optional; one that is null is skipped while the other still runs.
 */
package com.garrolin.main.ui.dialog;

import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

final class PayWaySelectListener<T> implements BaseRecyclerAdapter.OnItemClickListener<PayWayDialog.PayWayBean> {

    final PayWayDialog owner;

    PayWaySelectListener(PayWayDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void onItemClick(BaseViewHolder holder, PayWayDialog.PayWayBean payWayBean, int index) {
        String payWay = payWayBean.getPayWay();
        // The switch goes on hashCode and then confirms with equals: "0".hashCode() is 48 and
        // "1".hashCode() is 49, so another string with the same hash still fails the equals check.
        int hashCode = payWay.hashCode();
        PayWayDialog.OrderPayWayListener listener1;
        PayWayDialog.PayWayCallback callback;
        switch (hashCode) {
            case 48:
                if (payWay.equals("0")) {
                    // The order listener runs before the callback, and this handler does not close
                    // the dialog.
                    listener1 = PayWayDialog.getOrderListener(owner);
                    if (listener1 != null) {
                        listener1.onPaypalSelected(PayWayDialog.getOrderInfo(owner), PayWayDialog.getCount(owner));
                    }

                    callback = PayWayDialog.getCallback(owner);
                    if (callback != null) {
                        callback.onPaypalPicked();
                    }
                }
                break;
            case 49:
                if (payWay.equals("1")) {
                    listener1 = PayWayDialog.getOrderListener(owner);
                    if (listener1 != null) {
                        listener1.onAlipaySelected(PayWayDialog.getOrderInfo(owner), PayWayDialog.getCount(owner));
                    }

                    callback = PayWayDialog.getCallback(owner);
                    if (callback != null) {
                        callback.onAlipayPicked();
                    }
                }
                break;
        }
    }
}
