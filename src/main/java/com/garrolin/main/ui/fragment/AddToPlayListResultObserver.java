/*
 * Reacts to the result of adding a song to a play list on the music detail page. On success it
 * closes the play list dialog and shows the add-success text; on failure it shows the message
 * carried by the result.
 */
package com.garrolin.main.ui.fragment;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.res.ids.StringResources;
import app.util.ToastUtil;

import com.garrolin.base_common.bean.ReqResultBean;

final class AddToPlayListResultObserver<T> implements Observer<ReqResultBean<Object>>
{
    AddToPlayListResultObserver(MusicDetailFragment musicDetailFragment) {
        this.fragment = musicDetailFragment;
    }

    public final void onChanged(ReqResultBean<Object> reqResultBean) {
        String message;
        if (reqResultBean.isSuccess()) {
            Dialog playListDialogOf = MusicDetailFragment.playListDialogOf(this.fragment);
            if (playListDialogOf != null) {
                playListDialogOf.cancel();
            }
            message = this.fragment.getString(StringResources.main_add_success);
        } else {
            message = reqResultBean.getMessage();
        }
        ToastUtil.show(message);
        // Runs on both paths, so the loading shown for the request is dismissed whatever the
        // outcome.
        this.fragment.dismissLoading();
    }

    private final MusicDetailFragment fragment;

}
