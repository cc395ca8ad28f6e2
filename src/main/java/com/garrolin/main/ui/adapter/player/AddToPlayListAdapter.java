/*
 * Lists playlists as rows showing the name, the cover image (with a small default music drawable
 * as placeholder) and the item count, each row filled by bindItem.
 */
package com.garrolin.main.ui.adapter.player;

import android.content.Context;

import app.res.ids.DrawableIds;
import app.res.ids.ViewIds;
import app.res.ids.LayoutIds;

import com.garrolin.main.bean.PlayListBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import java.util.List;

public final class AddToPlayListAdapter extends BaseRecyclerAdapter<PlayListBean> {
    public AddToPlayListAdapter(Context context, List<PlayListBean> list) {
        super(context, list, LayoutIds.main_item_add_to_collection);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, PlayListBean item, int index) {
        holder.setText(ViewIds.tvName, item.getPlaylistName());
        holder.setImageUrl(ViewIds.ivImage, item.getImage(), DrawableIds.main_ic_music_default_small);
        // The count is turned into decimal text first, so a count of 12 shows as "12".
        holder.setText(ViewIds.tvCount, String.valueOf(item.getCount()));
    }
}
