/*
 * Handles the result of an album payment request. The loading indicator is closed first; on
 * success any open order dialog is cancelled and the returned string goes to the fragment's
 * payment handler, and on failure a pay error toast is shown.
 */
package com.garrolin.main.ui.fragment;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.R;

final class AlbumPaymentResultObserver implements Observer<ReqResultBean<String>> {
    final AlbumDetailFragment fragment;

    AlbumPaymentResultObserver(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ReqResultBean<String> bean) {
        this.fragment.dismissLoading();
        if (bean.isSuccess()) {
            Dialog dialog = AlbumDetailFragment.getOrderDialog(this.fragment);
            if (dialog != null) {
                dialog.cancel();
            }
            AlbumDetailFragment fragment = this.fragment;
            String data = bean.getData();
            // A success with no data throws here, after the order dialog has already been
            // cancelled.
            if (data == null) {
                throw new NullPointerException();
            }
            AlbumDetailFragment.handlePaymentData(fragment, data);
        } else {
            AlbumDetailFragment fragment = this.fragment;
            fragment.showToast(fragment.getString(R.string.main_pay_error));
        }
    }
}
