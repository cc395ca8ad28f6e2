/*
 * Click handler that asks BuyConfirmDialog to show its buy tip for the captured order and the
 * count in the dialog's count view.
 */
package com.garrolin.main.ui.dialog;

import com.garrolin.base_common.widget.CountView;
import com.garrolin.main.bean.OrderInfoBean;

import app.res.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

/**
 * 点击购买
 */
final class BuyConfirmOrderClickListener implements android.view.View.OnClickListener {
	final OrderInfoBean order;

	final BuyConfirmDialog dialog;

	BuyConfirmOrderClickListener(final OrderInfoBean orderIn, BuyConfirmDialog dialogIn) {
		this.order = orderIn;
		this.dialog = dialogIn;
	}

	@Override
	public final void onClick(android.view.View view) {
		Intrinsics.checkExpressionValueIsNotNull(view, "it");
		// Goes through the static showBuyTip entry and hands on the clicked view together with the
		// count read at click time.
		BuyConfirmDialog.showBuyTip(dialog, view, this.order, ((CountView) this.dialog.findViewById(ViewIds.llCount)).getData());
	}
}
