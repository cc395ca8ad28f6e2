/*
 * Fills the playlist list from a load result. On success with data the fragment's add entry is
 * appended after the loaded playlists, the whole list goes to the adapter and the RecyclerView is
 * shown; a failure or null data leaves the adapter and list visibility unchanged. The loading
 * dialog is dismissed at the end in every case.
 */
package com.garrolin.main.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.ViewIds;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.PlayListBean;

import java.util.List;

final class PlayListsObserver<T> implements Observer<ReqResultBean<List<PlayListBean>>> {
    final PlayListFragment fragment;

    PlayListsObserver(PlayListFragment playListFragment) {
        this.fragment = playListFragment;
    }

    @Override
    public final void onChanged(ReqResultBean<List<PlayListBean>> reqResultBean) {
        LinearLayout linearLayout = (LinearLayout) this.fragment.findViewCached(ViewIds.llNone);
        // The empty hint hides on every result, even a failure.
        linearLayout.setVisibility(View.GONE);
        if (reqResultBean.isSuccess()) {
            List<PlayListBean> data = reqResultBean.getData();
            if (data != null) {
                // The add entry is appended to the result's own list, so two loaded playlists give
                // the adapter three items with the add entry at index 2.
                data.add(PlayListFragment.getAddBean(this.fragment));
                PlayListFragment.getAdapter(this.fragment).setItems(data);
                RecyclerView recyclerView = (RecyclerView) this.fragment.findViewCached(ViewIds.rvPlayList);
                // The list only appears when data arrived.
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
        this.fragment.dismissLoading();
    }
}
