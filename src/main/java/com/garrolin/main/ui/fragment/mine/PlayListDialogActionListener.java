/*
 * Callbacks from CreateMusicDialog for the playlist screen: the soft keyboard opens when the
 * dialog's input is ready, closes on cancel or submit, and submit passes the entered title to the
 * view model's updatePlayList.
 */
package com.garrolin.main.ui.fragment.mine;

import android.view.View;

import com.garrolin.main.bean.PlayListBean;
import com.garrolin.main.ui.dialog.CreateMusicDialog;

public final class PlayListDialogActionListener implements CreateMusicDialog.OnMusicCreateListener {
    final PlayListFragment fragment;

    PlayListDialogActionListener(PlayListFragment playListFragment) {
        this.fragment = playListFragment;
    }

    @Override
    public void onCancel(View view) {
        PlayListFragment.getFragmentDelegate(this.fragment).hideSoftInput();
    }

    @Override
    public void onSubmit(String title) {
        this.fragment.hideKeyboard();
        // Only the fourth constructor argument, the title, carries data; the other strings are
        // empty and both ints are 0.
        PlayListFragment.getViewModel(this.fragment).updatePlayList(new PlayListBean("", "", "", title, 0, 0));
    }

    @Override
    public void onInputReady(View view) {
        PlayListFragment.getFragmentDelegate(this.fragment).showSoftInput(view);
    }
}
