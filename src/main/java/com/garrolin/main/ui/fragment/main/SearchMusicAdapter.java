/*
 * Binds music search results into the search item layout. The song name goes to tvName, the band
 * name to tvInfo, and the song image URL is passed to setImageUrl together with a default drawable
 * id.
 */
package com.garrolin.main.ui.fragment.main;

import android.content.Context;

import app.res.ids.DrawableIds;
import app.res.ids.ViewIds;

import com.garrolin.main.bean.SearchMusicBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchMusicAdapter extends BaseRecyclerAdapter<SearchMusicBean> {
    final SearchFragment fragment;

    SearchMusicAdapter(Context context, List list, int layoutRes, SearchFragment fragment) {
        super(context, list, layoutRes);
        this.fragment = fragment;
    }

    /**
     * Both arguments are null-checked first, so a null holder or bean throws instead of being
     * bound.
     */
    @Override // com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter
    protected void bindItem(BaseViewHolder baseViewHolder, SearchMusicBean searchMusicBean, int i) {
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(searchMusicBean, "bean");
        baseViewHolder.setText(ViewIds.tvName, searchMusicBean.getSongName());
        baseViewHolder.setText(ViewIds.tvInfo, searchMusicBean.getBandName());
        baseViewHolder.setImageUrl(ViewIds.ivImage, searchMusicBean.getSongImage(), DrawableIds.main_ic_music_default_small);
    }
}
