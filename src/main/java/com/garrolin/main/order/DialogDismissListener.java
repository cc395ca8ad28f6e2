/*
 * A stateless, shared listener: each dismissal of a dialog it is attached to asks UserManager to
 * request user info again.
 */
package com.garrolin.main.order;

import android.content.DialogInterface;

import com.garrolin.main.user.UserManager;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public static final DialogDismissListener instance = new DialogDismissListener();

    DialogDismissListener() {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Mask 1 marks the first argument as defaulted, so the null passed for it is replaced by
        // its default.
        UserManager.requestUserInfo$default(UserManager.instance, null, 1, null);
    }
}
