package com.garrolin.main.ui.fragment.mine;

import android.content.Context;
import android.widget.ImageView;

import app.res.ids.DrawableIds;
import app.res.ids.ViewIds;

import com.garrolin.main.bean.MusicInfoBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * Rows of the song picker, with cover, name, creator and a check mark.
 */
public final class PlayListAdapter extends BaseRecyclerAdapter<MusicInfoBean> {
    final PlayListAddFragment fragment;

    PlayListAdapter(Context context, List list, int i, PlayListAddFragment playListAddFragment) {
        super(context, list, i);
        this.fragment = playListAddFragment;
    }

    @Override
    protected void bindView(BaseViewHolder holder, MusicInfoBean bean, int i) {
        // Songs with no image show the small default music icon.
        holder.setImage(ViewIds.ivPic, bean.getImage(), DrawableIds.main_ic_music_default_small);
        holder.setText(ViewIds.tvName, bean.getSongName());
        holder.setText(ViewIds.tvInfo, bean.getSongCreator());
        // entries that cannot be edited always show as checked
        ((ImageView) holder.getView(ViewIds.ivCheck)).setSelected(!bean.getCanEdit() || bean.isCheck());
    }
}
