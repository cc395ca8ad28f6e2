/*
 * Handles the result of creating a playlist: on success the new bean becomes the first row and the
 * create dialog is cancelled; the loading dialog is dismissed in every case that does not throw.
 */
package com.garrolin.main.ui.fragment.mine;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.PlayListBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;

final class PlayListLoadResultObserver<T> implements Observer<ReqResultBean<PlayListBean>> {
    final PlayListFragment fragment;

    PlayListLoadResultObserver(PlayListFragment playListFragment) {
        this.fragment = playListFragment;
    }

    @Override
    public final void onChanged(ReqResultBean<PlayListBean> reqResultBean) {
        if (reqResultBean.isSuccess()) {
            BaseRecyclerAdapter adapter = PlayListFragment.getAdapter(this.fragment);
            PlayListBean data = reqResultBean.getData();
            if (data == null) {
                // A success without data throws before the dialog is cancelled or loading
                // dismissed.
                throw new NullPointerException();
            }
            // Position 0 puts the new playlist ahead of all existing rows, for example before the
            // two already listed.
            adapter.addItem(data, 0);
            Dialog dialog = PlayListFragment.getDialog(this.fragment);
            // The dialog reference can be null, so it is only cancelled when one exists.
            if (dialog != null) {
                dialog.cancel();
            }
        }
        this.fragment.dismissLoading();
    }
}
