/*
 * Passes each new count from the count view to BuyConfirmDialog.refreshPrices for the owning
 * dialog.
 */
package com.garrolin.main.ui.dialog;

import com.garrolin.base_common.widget.CountView;

final class CountChangeListener implements CountView.OnValueChangeListener {
	final BuyConfirmDialog dialog;

	CountChangeListener(BuyConfirmDialog dialog1) {
		dialog = dialog1;
	}

	@Override
	public final void onValueChanged(int count) {
		BuyConfirmDialog.refreshPrices(dialog, count);
	}
}
