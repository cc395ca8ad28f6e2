/*
 * Runs when the delete prompt is confirmed. It shows the loading dialog and asks the view model to
 * delete the playlist whose id is held in its LiveData.
 */
package com.garrolin.main.ui.fragment.mine;

import android.app.Dialog;

import com.garrolin.main.bean.PlayListBean;
import com.garrolin.main.ui.viewmodel.PlayListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeletePlaylistAction extends Lambda implements Function1 {
    final DeleteClickListener listener;

    DeletePlaylistAction(DeleteClickListener deleteClickListener) {
        super(1);
        this.listener = deleteClickListener;
    }

    public final void confirmDelete(Dialog dialog) {
        // The dialog argument is only null-checked; it is not dismissed or otherwise used here.
        Intrinsics.checkParameterIsNotNull(dialog, "it");
        this.listener.fragment.showLoadingDialog();
        PlayListViewModel viewModel = PlayListDetailFragment.getViewModel(this.listener.fragment);
        PlayListBean playListBean = (PlayListBean) PlayListDetailFragment.getViewModel(this.listener.fragment).getGetPlayListInfoLiveData().getValue();
        // With no playlist value, the loading dialog is already showing when the
        // NullPointerException is thrown.
        if (playListBean != null) {
            viewModel.deletePlayListById(playListBean.getPlaylistId());
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public Object invoke(Object obj) {
        confirmDelete((Dialog) obj);
        return Unit.INSTANCE;
    }
}
