/*
 * Handles the two actions of the add-to-playlist dialog that PlayerActivity opens: creating a
 * playlist opens a CreateMusicDialog, and choosing one sends an add request for the media the
 * player currently shows. Both paths reach the activity's state only through PlayerActivity's
 * static accessors.
 */
package com.garrolin.main.ui.activity;

import com.garrolin.main.bean.MyMediaBean;
import com.garrolin.main.bean.PlayListBean;
import com.garrolin.main.bean.ReqAddToPlayListBean;
import com.garrolin.main.ui.dialog.AddToPlayListDialog;
import com.garrolin.main.ui.dialog.CreateMusicDialog;
import com.garrolin.main.ui.viewmodel.PlayListViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AddToPlaylistListener implements AddToPlayListDialog.AddToPlayListListener {
    final PlayerActivity playerActivity;
    final List playlists;

    AddToPlaylistListener(PlayerActivity playerActivity, List playlists) {
        this.playerActivity = playerActivity;
        this.playlists = playlists;
    }

    @Override
    public void onCreatePlayList() {
        CreateMusicDialog dialog = new CreateMusicDialog(this.playerActivity);
        dialog.show();
        // Storing the dialog in the activity lets PlayerActivity.onDestroy cancel it if it is
        // still showing.
        PlayerActivity.setSheetDialog(playerActivity, dialog);
    }

    @Override
    public void onPlayListSelected(PlayListBean bean) {
        Intrinsics.checkParameterIsNotNull(bean, "bean");
        this.playerActivity.showLoadingDialog();
        PlayListViewModel playListViewModel = PlayerActivity.getPlayListViewModel(this.playerActivity);
        String playlistId = bean.getPlaylistId();
        // The request carries the chosen playlist id and the song id of the media held in the
        // show-media LiveData; with no media there, throwNpe raises NullPointerException instead.
        Object value = PlayerActivity.getMusicPlayerViewModel(this.playerActivity).getShowMediaInfoLiveData().getValue();
        if (value != null) {
            playListViewModel.addToPlayList(new ReqAddToPlayListBean(playlistId, ((MyMediaBean) value).getMusicInfoBean().getSongId()));
            return;
        }
        Intrinsics.throwNpe();
    }
}
