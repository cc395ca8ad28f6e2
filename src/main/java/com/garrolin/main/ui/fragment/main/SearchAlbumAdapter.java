/*
 * Binds album search results into the search item layout. The album name goes to tvName, the band
 * name to tvInfo, and the album image URL is passed to setImageUrl together with a default
 * drawable id.
 */
package com.garrolin.main.ui.fragment.main;

import android.content.Context;

import app.res.ids.DrawableIds;
import app.res.ids.ViewIds;

import com.garrolin.main.bean.SearchAlbumBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchAlbumAdapter extends BaseRecyclerAdapter<SearchAlbumBean> {
    final SearchFragment fragment;

    SearchAlbumAdapter(Context context, List list, int layoutRes, SearchFragment fragment) {
        super(context, list, layoutRes);
        this.fragment = fragment;
    }

    /**
     * Both arguments are null-checked first, so a null holder or bean throws instead of being
     * bound.
     */
    @Override // com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter
    protected void bindItem(BaseViewHolder baseViewHolder, SearchAlbumBean searchAlbumBean, int i) {
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(searchAlbumBean, "bean");
        baseViewHolder.setText(ViewIds.tvName, searchAlbumBean.getAlbumName());
        baseViewHolder.setText(ViewIds.tvInfo, searchAlbumBean.getBandName());
        baseViewHolder.setImageUrl(ViewIds.ivImage, searchAlbumBean.getAlbumImage(), DrawableIds.main_ic_music_default_small);
    }
}
