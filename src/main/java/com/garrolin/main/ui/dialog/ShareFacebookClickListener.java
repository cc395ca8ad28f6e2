/*
 * Facebook-button handler for ShareDialog that calls the callback's onFacebook only when no share
 * info is set, and always cancels the dialog afterwards, even when nothing was shared.
 */
package com.garrolin.main.ui.dialog;

import android.view.View;

final class ShareFacebookClickListener implements View.OnClickListener { final ShareDialog dialog;

    ShareFacebookClickListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public final void onClick(View view) {
        if (ShareDialog.getShareInfo(this.dialog) == null) {
            ShareDialog.ShareCallback listener = ShareDialog.getListener(this.dialog);
            if (listener != null) {
                listener.onFacebook();
            }
        }
        this.dialog.cancel();
    }
}
