/*
 * Opens the page for adding songs to the playlist shown by the detail fragment. It passes the
 * playlist id and the songs already listed, and waits for a result under the fragment's request
 * code.
 */
package com.garrolin.main.ui.fragment.mine;

import android.view.View;

import com.garrolin.main.bean.MusicInfoBean;
import com.garrolin.main.bean.PlayListBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class AddSongClickListener implements View.OnClickListener {
    final PlayListDetailFragment fragment;

    AddSongClickListener(PlayListDetailFragment playListDetailFragment) {
        this.fragment = playListDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        me.yokeyword.fragmentation.SupportFragmentDelegate fragmentDelegate = PlayListDetailFragment.getFragmentDelegate(this.fragment);
        PlayListAddFragment.Companion companion = PlayListAddFragment.Companion;
        // The playlist comes from the view model's current LiveData value. If no value has arrived
        // yet, the click throws a NullPointerException instead of opening the page.
        PlayListBean playListBean = (PlayListBean) PlayListDetailFragment.getViewModel(this.fragment).getGetPlayListInfoLiveData().getValue();
        if (playListBean != null) {
            String playlistId = playListBean.getPlaylistId();
            List<MusicInfoBean> items = PlayListDetailFragment.getAdapter(this.fragment).getDataList();
            Intrinsics.checkExpressionValueIsNotNull(items, "mAdapter.dataList");
            fragmentDelegate.startForResult(companion.newInstance(playlistId, items), PlayListDetailFragment.getRequestCode(this.fragment));
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
