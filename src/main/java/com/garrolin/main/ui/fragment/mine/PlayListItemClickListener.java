/*
 * Forwards a tap on a playlist row to PlayListFragment.handleItemClick with the row's view and its
 * bean; the position argument is not passed on.
 */
package com.garrolin.main.ui.fragment.mine;

import android.view.View;

import com.garrolin.main.bean.PlayListBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

final class PlayListItemClickListener<T> implements BaseRecyclerAdapter.OnItemClickListener<PlayListBean> {
    final PlayListFragment fragment;

    PlayListItemClickListener(PlayListFragment playListFragment) {
        this.fragment = playListFragment;
    }

    @Override
    public final void onItemClick(BaseViewHolder baseViewHolder, PlayListBean playListBean, int i) {
        PlayListFragment playListFragment = this.fragment;
        // The holder's itemView is the whole row, so the handler receives the row view rather than
        // a child inside it.
        View itemView = baseViewHolder.itemView;
        PlayListFragment.handleItemClick(playListFragment, itemView, playListBean);
    }
}
