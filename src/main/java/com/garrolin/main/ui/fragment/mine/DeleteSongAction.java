/*
 * Removes one song from the current playlist as a two-argument function. It shows the loading
 * dialog and passes the song, its position and the playlist id to the view model.
 */
package com.garrolin.main.ui.fragment.mine;

import com.garrolin.main.bean.MusicInfoBean;
import com.garrolin.main.bean.PlayListBean;
import com.garrolin.main.ui.viewmodel.PlayListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteSongAction extends Lambda implements Function2 {
    final PlayListDetailFragment fragment;

    DeleteSongAction(PlayListDetailFragment playListDetailFragment) {
        super(2);
        this.fragment = playListDetailFragment;
    }

    /**
     * The int is forwarded unchanged as the second argument of removeSongFromPlayList; nothing
     * here checks its range.
     */
    public final void deleteSong(MusicInfoBean musicInfoBean, int i) {
        Intrinsics.checkParameterIsNotNull(musicInfoBean, "musicInfoBean");
        this.fragment.showLoadingDialog();
        PlayListViewModel viewModel = PlayListDetailFragment.getViewModel(this.fragment);
        PlayListBean playListBean = (PlayListBean) PlayListDetailFragment.getViewModel(this.fragment).getGetPlayListInfoLiveData().getValue();
        if (playListBean != null) {
            viewModel.removeSongFromPlayList(musicInfoBean, i, playListBean.getPlaylistId());
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The position may arrive as any Number, and intValue converts it, so a Long of 5 gives 5.
        deleteSong((MusicInfoBean) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
