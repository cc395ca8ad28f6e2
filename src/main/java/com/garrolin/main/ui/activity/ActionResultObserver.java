/*
 * Reacts to a request result on PlayerActivity. It always hides the loading indicator, and on
 * success it cancels the buy-confirm dialog if one exists.
 */
package com.garrolin.main.ui.activity;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.garrolin.base_common.bean.ReqResultBean;

// 操作结果监听
final class ActionResultObserver<T> implements Observer<ReqResultBean<Object>> {

    final PlayerActivity activity;

    ActionResultObserver(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(ReqResultBean<Object> reqResultBean) {
        this.activity.dismissLoading();
        // On failure the dialog is left as it is.
        if (reqResultBean.isSuccess()) {
            Dialog dialog = PlayerActivity.getBuyConfirmDialog(this.activity);
            if (dialog != null) {
                dialog.cancel();
            }
        }

    }
}
