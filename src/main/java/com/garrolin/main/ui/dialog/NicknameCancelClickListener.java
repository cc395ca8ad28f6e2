/*
 * Click handler that cancels the given UpdateNicknameDialog; Dialog.cancel also dismisses it, so
 * any dismiss listener set on that dialog runs too.
 */
package com.garrolin.main.ui.dialog;

import android.view.View;

final class NicknameCancelClickListener implements View.OnClickListener { final UpdateNicknameDialog dialog;

    NicknameCancelClickListener(UpdateNicknameDialog updateNicknameDialog) {
        this.dialog = updateNicknameDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
    }
}
