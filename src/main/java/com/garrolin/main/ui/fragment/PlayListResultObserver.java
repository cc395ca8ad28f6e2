/*
 * Handles the result of a play list request. On success it calls loadPage(1, 100) on the play list
 * view model and closes the options dialog; on failure it only hides loading.
 */
package com.garrolin.main.ui.fragment;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.PlayListBean;

final class PlayListResultObserver<T> implements Observer<ReqResultBean<PlayListBean>>
{
    PlayListResultObserver(MusicDetailFragment musicDetailFragment) {
        this.fragment = musicDetailFragment;
    }

    public final void onChanged(ReqResultBean<PlayListBean> reqResultBean) {
        if (reqResultBean.isSuccess()) {
            // Loading is not dismissed on this path.
            MusicDetailFragment.playListViewModelOf(this.fragment).loadPage(1, 100);
            Dialog optionsDialogOf = MusicDetailFragment.optionsDialogOf(this.fragment);
            if (optionsDialogOf != null) {
                optionsDialogOf.cancel();
            }
        } else {
            this.fragment.dismissLoading();
        }
    }

    private final MusicDetailFragment fragment;

}
