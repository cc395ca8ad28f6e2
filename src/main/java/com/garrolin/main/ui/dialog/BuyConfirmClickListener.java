/*
 * Purchase click handler that passes the captured order and the count view's current value to the
 * dialog listener's onBerryBuy.
 */
package com.garrolin.main.ui.dialog;

import com.garrolin.base_common.widget.CountView;
import com.garrolin.main.bean.OrderInfoBean;

import app.res.ids.ViewIds;

/**
 * 点击购买
 */
final class BuyConfirmClickListener implements android.view.View.OnClickListener {
	final OrderInfoBean order;

	final BuyConfirmDialog dialog;

	BuyConfirmClickListener(final OrderInfoBean orderIn, BuyConfirmDialog dialogIn) {
		this.order = orderIn;
		this.dialog = dialogIn;
	}


	@Override
	public final void onClick(android.view.View view) {
		final BuyConfirmDialog.OnBuyConfirmListener listener = BuyConfirmDialog.getListener(dialog);

		if (listener != null) {
			// Both the listener and the count are read at click time, so changes made after
			// creation are seen. With no listener, the click does nothing.
			listener.onBerryBuy(order, ((CountView) dialog.findViewById(ViewIds.llCount)).getData());
		}
	}
}
