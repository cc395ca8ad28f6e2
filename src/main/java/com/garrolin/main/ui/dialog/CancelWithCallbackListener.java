/*
 * Click handler that asks AddToPlayListDialog's listener, if one is set, to create a playlist and
 * then cancels the dialog.
 */
package com.garrolin.main.ui.dialog;

import android.view.View;

/**
 * 点击创建按钮
 */
final class CancelWithCallbackListener implements View.OnClickListener {

	final AddToPlayListDialog owner;

	CancelWithCallbackListener(AddToPlayListDialog dialog) {
		owner = dialog;
	}

	@Override
	public final void onClick(View view) {
		final AddToPlayListDialog.AddToPlayListListener listener = AddToPlayListDialog.getListener(owner);
		if (listener != null) {
            listener.onCreatePlayList();
        }
		// The cancel runs whether or not a listener is set.
		owner.cancel();
	}

}
