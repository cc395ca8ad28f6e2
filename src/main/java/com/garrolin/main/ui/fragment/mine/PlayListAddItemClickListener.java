/*
 * Toggles a song's selection in the add-to-playlist list and keeps the fragment's selected-id set
 * in step with each item's checked flag.
 */
package com.garrolin.main.ui.fragment.mine;

import com.garrolin.main.bean.MusicInfoBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;
import app.res.ids.StringResources;

final class PlayListAddItemClickListener<T> implements BaseRecyclerAdapter.OnItemClickListener<MusicInfoBean> {

    final PlayListAddFragment fragment;

    PlayListAddItemClickListener(PlayListAddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseViewHolder holder, MusicInfoBean it, int position) {
        // An item that can't be edited stays unchanged and only shows a toast. For an editable
        // item, the first tap checks it and adds its song id, a second tap unchecks it and removes
        // the id, and refreshItem redraws only that row.
        if (it.getCanEdit()) {
            it.setCheck(!it.isCheck());
            if (it.isCheck()) {
                PlayListAddFragment.getSelectedIds(fragment).add(it.getSongId());
            } else {
                PlayListAddFragment.getSelectedIds(fragment).remove(it.getSongId());
            }
            PlayListAddFragment.getAdapter(fragment).refreshItem(position);
        } else {
            fragment.showToast(fragment.getString(StringResources.main_tip_playlist_exist));
        }
    }
}
