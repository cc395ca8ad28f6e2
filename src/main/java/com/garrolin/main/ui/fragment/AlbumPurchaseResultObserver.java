/*
 * Handles the outcome of an album purchase. It closes the loading indicator and cancels any open
 * product dialog in either case, then shows a tip dialog with only a confirm button on success, or
 * a retry toast on failure.
 */
package com.garrolin.main.ui.fragment;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.garrolin.base_common.bean.ReqResultBean;
import app.dialog.TipDialog;
import com.garrolin.main.R;
import com.dranorix.lib.ui.base.BaseActivity;

final class AlbumPurchaseResultObserver implements Observer<ReqResultBean<Object>> {
    final AlbumDetailFragment fragment;

    AlbumPurchaseResultObserver(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ReqResultBean<Object> bean) {
        this.fragment.dismissLoading();
        // The product dialog is cancelled before success is checked, so it is closed on both
        // outcomes.
        Dialog dialog = AlbumDetailFragment.getProductDialog(this.fragment);
        if (dialog != null) {
            dialog.cancel();
        }
        if (bean.isSuccess()) {
            BaseActivity activity = AlbumDetailFragment.getBaseActivity(this.fragment);
            TipDialog tipDialog = new TipDialog(activity);
            String string = this.fragment.getString(R.string.main_tip_album_buy_success);
            tipDialog.setTipText(string);
            tipDialog.setHideCancel(true);
            tipDialog.show();
        } else {
            AlbumDetailFragment fragment = this.fragment;
            fragment.showToast(fragment.getString(R.string.common_error_retry));
        }
    }
}
