/*
 * Puts the songs of a loaded playlist into the detail adapter when the request succeeds and
 * dismisses the loading dialog whether it succeeded or not.
 */
package com.garrolin.main.ui.fragment.mine;

import androidx.lifecycle.Observer;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.MusicInfoBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;

import java.util.List;

final class PlayListDetailSongsObserver<T> implements Observer<ReqResultBean<List<MusicInfoBean>>> {
    final PlayListDetailFragment fragment;

    PlayListDetailSongsObserver(PlayListDetailFragment playListDetailFragment) {
        this.fragment = playListDetailFragment;
    }

    @Override
    public final void onChanged(ReqResultBean<List<MusicInfoBean>> reqResultBean) {
        // On failure the adapter keeps its current rows.
        if (reqResultBean.isSuccess()) {
            BaseRecyclerAdapter adapter = PlayListDetailFragment.getAdapter(this.fragment);
            List<MusicInfoBean> data = reqResultBean.getData();
            // A success with null data throws out of onChanged, so dismissLoading below is not
            // reached.
            if (data == null) {
                throw new NullPointerException();
            }
            // setItems replaces the whole list with the loaded songs.
            adapter.setItems(data);
        }
        this.fragment.dismissLoading();
    }
}
