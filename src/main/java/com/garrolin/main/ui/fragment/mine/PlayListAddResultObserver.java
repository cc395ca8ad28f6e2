/*
 * Handles the result of adding songs to a playlist. Loading is dismissed; success sends a result
 * and pops this screen, and failure shows the server message as a toast.
 */
package com.garrolin.main.ui.fragment.mine;

import androidx.lifecycle.Observer;

import com.garrolin.base_common.bean.ReqResultBean;

import app.util.ToastUtil;

final class PlayListAddResultObserver<T> implements Observer<ReqResultBean<Object>> {

    final PlayListAddFragment fragment;

    PlayListAddResultObserver(PlayListAddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ReqResultBean<Object> reqResultBean) {
        fragment.dismissLoading();
        if (reqResultBean.isSuccess()) {
            // -1 is the value of Activity.RESULT_OK.
            fragment.dispatchRequestBundle(-1, null);
            fragment.getSupportDelegate().pop();
        } else {
            ToastUtil.show(reqResultBean.getMessage());
        }
    }
}
