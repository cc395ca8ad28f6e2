/*
 * Looks up the owning dialog's AddToPlayListListener and calls onCreatePlayList on it; when
 * getListener returns null, the click does nothing.
 */
package com.garrolin.main.ui.dialog;

import android.view.View;

/**
 * The "create playlist" button of AddToPlayListDialog.
 */
final class CreatePlayListClickListener implements View.OnClickListener {
    final AddToPlayListDialog owner;

    CreatePlayListClickListener(AddToPlayListDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        AddToPlayListDialog.AddToPlayListListener listener = AddToPlayListDialog.getListener(owner);
        if (listener != null) {
            listener.onCreatePlayList();
        }
    }
}
