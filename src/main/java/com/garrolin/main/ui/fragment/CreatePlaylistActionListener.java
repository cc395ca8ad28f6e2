/*
 * Handles the create playlist dialog for the music detail screen, reaching the fragment through
 * the add-to-playlist listener that created it: the keyboard is shown when input is ready and
 * hidden on cancel, and on submit a loading indicator is shown and a new playlist is sent to the
 * playlist view model.
 */
package com.garrolin.main.ui.fragment;

import android.view.View;

import com.garrolin.main.bean.PlayListBean;
import com.garrolin.main.ui.dialog.CreateMusicDialog;

public final class CreatePlaylistActionListener implements CreateMusicDialog.OnMusicCreateListener {
    final MusicAddToPlaylistListener listener;

    CreatePlaylistActionListener(MusicAddToPlaylistListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(View view) {
        MusicDetailFragment.getSoftInputDelegate(listener.fragment).hideSoftInput();
    }

    @Override
    public void onSubmit(String title) {
        listener.fragment.showLoadingDialog();
        // only the title is given, the other fields keep their defaults
        MusicDetailFragment.getPlayListViewModel(listener.fragment).updatePlayList(new PlayListBean("", "", "", title, 0, 0));
    }

    @Override
    public void onInputReady(View view) {
        MusicDetailFragment.getSoftInputDelegate(listener.fragment).showSoftInput(view);
    }
}
