/*
 * When the UpdateNicknameDialog is dismissed, this passes its text field to the listener's
 * onInputReady; nothing happens if no listener is set.
 */
package com.garrolin.main.ui.dialog;

import android.content.DialogInterface;
import android.widget.EditText;

import app.res.ids.ViewIds;

final class NicknameDismissListener implements DialogInterface.OnDismissListener { final UpdateNicknameDialog dialog;

    NicknameDismissListener(UpdateNicknameDialog updateNicknameDialog) {
        this.dialog = updateNicknameDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        UpdateNicknameDialog.OnNicknameListener listener = UpdateNicknameDialog.getListener(this.dialog);
        if (listener != null) {
            // The field is looked up at dismiss time from the dialog's own content view, so it is
            // the same view the user typed into.
            EditText editText = (EditText) this.dialog.findViewById(ViewIds.etContent);
            listener.onInputReady(editText);
        }
    }
}
