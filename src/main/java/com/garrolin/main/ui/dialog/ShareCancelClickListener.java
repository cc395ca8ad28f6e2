/*
 * Click handler that cancels the given ShareDialog without calling its share callback.
 */
package com.garrolin.main.ui.dialog;

import android.view.View;

final class ShareCancelClickListener implements View.OnClickListener { final ShareDialog dialog;

    ShareCancelClickListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
    }
}
