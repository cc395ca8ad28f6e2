/*
 * Submits the selected songs to the playlist when the confirm view is tapped. It shows a loading
 * dialog, then passes the fragment's selected-id set and its KEY_ID argument to
 * addSongsToPlayList.
 */
package com.garrolin.main.ui.fragment.mine;

import android.view.View;

import com.garrolin.main.ui.viewmodel.PlayListViewModel;

import java.util.HashSet;

final class PlayListAddConfirmListener implements View.OnClickListener {

    final PlayListAddFragment fragment;

    PlayListAddConfirmListener(PlayListAddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.showLoadingDialog();
        PlayListViewModel viewModel = PlayListAddFragment.getViewModel(fragment);
        HashSet referenceSet = PlayListAddFragment.getSelectedIds(fragment);
        // Needs the fragment to have arguments; a missing KEY_ID passes null.
        String string = fragment.getArguments().getString("KEY_ID");
        viewModel.addSongsToPlayList(referenceSet, string);
    }
}
