/*
 * On dismissal of CreateMusicDialog, hands the content field to the dialog's listener through
 * onCancel. The listener is read at dismiss time through the static accessor, and nothing runs
 * when it is null.
 */
package com.garrolin.main.ui.dialog;

import android.content.DialogInterface;
import android.widget.EditText;

import app.res.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

final class CreatePlaylistDismissListener implements DialogInterface.OnDismissListener {

    final CreateMusicDialog owner;

    CreatePlaylistDismissListener(CreateMusicDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        CreateMusicDialog.OnMusicCreateListener listener = CreateMusicDialog.getListener(owner);
        if (listener != null) {
            EditText etContent = this.owner.findViewById(ViewIds.etContent);
            Intrinsics.checkExpressionValueIsNotNull(etContent, "etContent");
            listener.onCancel(etContent);
        }
    }
}
