/*
 * Handles the purchase result on the music detail page. Loading is hidden first. On success, the
 * buy-success dialog is shown with the returned data and then the buy-confirm dialog is cancelled
 * if it is open. On failure, a pay-error toast is shown.
 */
package com.garrolin.main.ui.fragment;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.res.ids.StringResources;

import com.garrolin.base_common.bean.ReqResultBean;

final class PayResultObserver<T> implements Observer<ReqResultBean<String>>
{
    PayResultObserver(MusicDetailFragment musicDetailFragment) {
        this.fragment = musicDetailFragment;
    }

    public final void onChanged(ReqResultBean<String> reqResultBean) {
        this.fragment.dismissLoading();
        if (reqResultBean.isSuccess()) {
            MusicDetailFragment musicDetailFragment = this.fragment;
            String data = reqResultBean.getData();
            // A successful result with null data throws NullPointerException here, and no dialog
            // is shown.
            if (data != null) {
                MusicDetailFragment.showBuySuccessDialogOf(musicDetailFragment, data);
                Dialog buyConfirmDialogOf = MusicDetailFragment.buyConfirmDialogOf(this.fragment);
                if (buyConfirmDialogOf != null) {
                    buyConfirmDialogOf.cancel();
                    // Both returns leave the method so the failure toast below runs only when the
                    // result is not a success.
                    return;
                }
                return;
            }
            throw new NullPointerException();
        }
        MusicDetailFragment musicDetailFragment2 = this.fragment;
        musicDetailFragment2.showToast(musicDetailFragment2.getString(StringResources.main_pay_error));
    }

    private final MusicDetailFragment fragment;

}
