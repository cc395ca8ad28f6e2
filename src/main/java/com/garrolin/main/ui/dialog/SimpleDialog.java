package com.garrolin.main.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog; SimpleDialogCancelListener closes it.
 */
public class SimpleDialog extends Dialog {
    public SimpleDialog(Context context) {
        super(context);
    }
}
