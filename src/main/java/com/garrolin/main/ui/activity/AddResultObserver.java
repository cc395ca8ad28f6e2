/*
 * Handles the outcome of an add request in PlayerActivity. On success it cancels the playlist
 * dialog if present and toasts the localized success string. On failure it toasts the message
 * carried by the result. Loading is dismissed after the toast in both cases.
 */
package com.garrolin.main.ui.activity;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.garrolin.base_common.bean.ReqResultBean;

import app.util.ToastUtil;
import app.res.ids.StringResources;

// 添加结果监听
final class AddResultObserver<T> implements Observer<ReqResultBean<Object>> {

    final PlayerActivity activity;

    AddResultObserver(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(ReqResultBean<Object> reqResultBean) {
        String message;
        if (reqResultBean.isSuccess()) {
            Dialog dialog = PlayerActivity.getPlaylistDialog(this.activity);
            if (dialog != null) {
                dialog.cancel();
            }

            message = activity.getString(StringResources.main_add_success);
        } else {
            // The failure text is taken from the result bean unchanged.
            message = reqResultBean.getMessage();
        }

        ToastUtil.show(message);
        this.activity.dismissLoading();
    }
}
