/*
 * Reacts to a playlist delete result. It hides the loading dialog in every case; on success it
 * also announces the deleted playlist on the event bus and pops the detail page. A failed result
 * only hides the dialog.
 */
package com.garrolin.main.ui.fragment.mine;

import androidx.lifecycle.Observer;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.PlayListBean;

import app.util.EventBusUtil;
import app.model.PlayListHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class DeleteResultObserver<T> implements Observer<ReqResultBean<Unit>> {
    final PlayListDetailFragment fragment;

    DeleteResultObserver(PlayListDetailFragment playListDetailFragment) {
        this.fragment = playListDetailFragment;
    }

    @Override
    public final void onChanged(ReqResultBean<Unit> reqResultBean) {
        // Dismissing comes first, so the loading dialog closes on both success and failure.
        this.fragment.dismissLoading();
        if (reqResultBean.isSuccess()) {
            // Success still requires the playlist info. It is wrapped in a PlayListHolder and
            // posted on the event bus before the page is left.
            PlayListBean playListBean = (PlayListBean) PlayListDetailFragment.getViewModel(this.fragment).getGetPlayListInfoLiveData().getValue();
            // A null value here throws NullPointerException after the loading dialog has already
            // been dismissed.
            if (playListBean == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(playListBean, "mViewModel.getPlayListInfoLiveData.value!!");
            EventBusUtil.post(new PlayListHolder(playListBean));
            PlayListDetailFragment.getFragmentDelegate(this.fragment).pop();
        }
    }
}
