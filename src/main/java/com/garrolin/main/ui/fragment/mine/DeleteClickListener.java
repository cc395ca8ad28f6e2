/*
 * Asks for confirmation before the playlist is deleted. A click builds a tip dialog with the
 * delete prompt, hooks its submit action to DeletePlaylistAction, shows it and stores it on the
 * fragment. A second click while that dialog is visible does nothing.
 */
package com.garrolin.main.ui.fragment.mine;

import android.app.Dialog;
import android.view.View;

import com.dranorix.lib.ui.base.BaseActivity;

import app.util.DialogUtil;
import app.core.main.R;
import app.dialog.TipDialog;
import kotlin.jvm.internal.Intrinsics;

final class DeleteClickListener implements View.OnClickListener {
    final PlayListDetailFragment fragment;

    DeleteClickListener(PlayListDetailFragment playListDetailFragment) {
        this.fragment = playListDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is read from the fragment twice. If it exists and is showing, the click ends
        // here; if it is dismissed or absent, a fresh dialog replaces it.
        if (PlayListDetailFragment.getDialog(this.fragment) != null) {
            Dialog dialog = PlayListDetailFragment.getDialog(this.fragment);
            if (dialog == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (dialog.isShowing()) {
                return;
            }
        }
        PlayListDetailFragment playListDetailFragment = this.fragment;
        BaseActivity activity = PlayListDetailFragment.getMActivity(playListDetailFragment);
        Intrinsics.checkExpressionValueIsNotNull(activity, "mActivity");
        TipDialog tipDialog = new TipDialog(activity);
        String string = this.fragment.getString(R.string.main_tip_confirm_delete);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.main_tip_confirm_delete)");
        tipDialog.setTipText(string);
        tipDialog.setSubmitAction(new DeletePlaylistAction(this));
        tipDialog.show();
        // Sets the dialog width through the helper with ratio 0.6, after the dialog has been
        // shown.
        DialogUtil.setWidthRatio(PlayListDetailFragment.getMActivity(this.fragment), tipDialog, 0.6f);
        PlayListDetailFragment.setDialog(playListDetailFragment, tipDialog);
    }
}
