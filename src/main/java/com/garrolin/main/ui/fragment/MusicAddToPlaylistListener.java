/*
 * Handles the add-to-playlist dialog on the music detail screen. Creating a playlist opens a
 * create dialog, wires it to a listener that reaches back through this object, and stores the
 * dialog on the fragment. Picking an existing playlist sends its id and the current track's song
 * id to the playlist view model.
 */
package com.garrolin.main.ui.fragment;

import com.garrolin.main.bean.MusicInfoBean;
import com.garrolin.main.bean.PlayListBean;
import com.garrolin.main.bean.ReqAddToPlayListBean;
import com.garrolin.main.ui.dialog.AddToPlayListDialog;
import com.garrolin.main.ui.dialog.CreateMusicDialog;
import com.garrolin.main.ui.viewmodel.PlayListViewModel;
import com.dranorix.lib.ui.base.BaseActivity;

import java.util.List;

public final class MusicAddToPlaylistListener implements AddToPlayListDialog.AddToPlayListListener {
    final MusicDetailFragment fragment;
    final List playLists;

    MusicAddToPlaylistListener(MusicDetailFragment fragment, List playLists) {
        this.fragment = fragment;
        this.playLists = playLists;
    }

    @Override
    public void onCreatePlayList() {
        MusicDetailFragment fragment = this.fragment;
        BaseActivity activity = MusicDetailFragment.getBaseActivity(fragment);
        CreateMusicDialog dialog = new CreateMusicDialog(activity);
        dialog.setListener(new CreatePlaylistActionListener(this));
        dialog.show();
        MusicDetailFragment.setCreateMusicDialog(fragment, dialog);
    }

    @Override
    public void onPlayListSelected(PlayListBean bean) {
        fragment.showLoadingDialog();
        PlayListViewModel model = MusicDetailFragment.getPlayListViewModel(fragment);
        String playlistId = bean.getPlaylistId();
        // The current track comes from the music view model, so it must be loaded before a
        // playlist is picked; a null value throws on the next line.
        MusicInfoBean value = MusicDetailFragment.getMusicViewModel(fragment).getMusicInfo().getValue();
        String songId = value.getSongId();
        model.addToPlayList(new ReqAddToPlayListBean(playlistId, songId));
    }
}
