/*
 * Kotlin Function1 that, when invoked with the shown dialog, closes BuyConfirmDialog's confirm
 * dialog and then reports a purchase of the captured order and count through onPriceBuy.
 */
package com.garrolin.main.ui.dialog;

import android.app.Dialog;

import com.garrolin.main.bean.OrderInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 回调动作
 */
final class BuyConfirmCallbackAction extends Lambda implements Function1 {
	final BuyConfirmDialog dialog;

	final OrderInfoBean order;

	final int count;

	BuyConfirmCallbackAction(final BuyConfirmDialog dialogIn, final OrderInfoBean orderIn, int count) {
		super(1);
		this.dialog = dialogIn;
		this.order = orderIn;
		this.count = count;
	}

	/**
	 * 关闭确认框并回调购买
	 */
	public final void onBuyConfirmed(Dialog shownDialog) {
		// The argument is only checked for null; the dialog that gets closed comes from the owner.
		Intrinsics.checkParameterIsNotNull(shownDialog, "it");

		Dialog confirmDialog = BuyConfirmDialog.getConfirmDialog(dialog);
		if (confirmDialog != null) {
			confirmDialog.cancel();
		}

		// The cancel above runs first, so the listener is called after the confirm dialog has been
		// told to close, even when no listener is set.
		final BuyConfirmDialog.OnBuyConfirmListener listener = BuyConfirmDialog.getListener(dialog);
		if (listener != null) {
			listener.onPriceBuy(order, count);
		}
	}

	@Override
	public Object invoke(Object shownDialog) {
		// Untyped Function1 entry; an argument that is not a Dialog throws ClassCastException.
		onBuyConfirmed((Dialog) shownDialog);
		return Unit.INSTANCE;
	}
}
