/*
 * On dismissal of AlbumProduceDialog, hands its content field to the dialog's listener through
 * onDismissed. The listener is read at dismiss time, so one set or replaced after creation is
 * still reached. With none set, nothing happens.
 */
package com.garrolin.main.ui.dialog;

import android.content.DialogInterface;
import android.widget.EditText;

import app.res.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

final class AlbumProduceDismissListener implements DialogInterface.OnDismissListener {

    final AlbumProduceDialog owner;

    AlbumProduceDismissListener(AlbumProduceDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AlbumProduceDialog.AlbumProduceListener listener = AlbumProduceDialog.getListener(owner);
        if (listener != null) {
            EditText etContent = owner.findViewById(ViewIds.etContent);
            Intrinsics.checkExpressionValueIsNotNull(etContent, "etContent");
            listener.onDismissed(etContent);
        }
    }
}
