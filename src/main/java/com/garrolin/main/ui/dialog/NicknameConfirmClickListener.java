/*
 * Confirm-button handler for UpdateNicknameDialog that reads the text field and either hands the
 * text to the dialog's listener or shows a hint toast when the field is empty.
 */
package com.garrolin.main.ui.dialog;

import android.view.View;
import android.widget.EditText;

import app.util.ToastUtil;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;

final class NicknameConfirmClickListener implements View.OnClickListener { final UpdateNicknameDialog dialog;

    NicknameConfirmClickListener(UpdateNicknameDialog updateNicknameDialog) {
        this.dialog = updateNicknameDialog;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = (EditText) this.dialog.findViewById(ViewIds.etContent);
        String content = editText.getText().toString();
        CharSequence charSequence = content;
        boolean notEmpty = false;
        // Only zero length counts as empty; whitespace such as "  " has length 2 and is submitted
        // as is.
        if (charSequence.length() > 0) {
            notEmpty = true;
        }
        if (notEmpty) {
            UpdateNicknameDialog.OnNicknameListener listener = UpdateNicknameDialog.getListener(this.dialog);
            // The dialog is not closed here in either branch, and with no listener set a non-empty
            // entry is dropped without any message.
            if (listener != null) {
                listener.onSubmit(content);
                return;
            }
            return;
        }
        ToastUtil.show(this.dialog.getContext().getString(StringResources.main_tip_update_nickname));
    }
}
