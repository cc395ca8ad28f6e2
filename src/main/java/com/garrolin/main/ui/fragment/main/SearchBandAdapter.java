/*
 * Binds band search results into the search item layout. The band name goes to tvName, the long
 * description to tvInfo, and the band image URL is passed to setImageUrl together with a default
 * drawable id.
 */
package com.garrolin.main.ui.fragment.main;

import android.content.Context;

import app.res.ids.DrawableIds;
import app.res.ids.ViewIds;

import com.garrolin.main.bean.SearchBandBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchBandAdapter extends BaseRecyclerAdapter<SearchBandBean> {
    final SearchFragment fragment;

    SearchBandAdapter(Context context, List list, int layoutRes, SearchFragment fragment) {
        super(context, list, layoutRes);
        this.fragment = fragment;
    }

    /**
     * Both arguments are null-checked first, so a null holder or bean throws instead of being
     * bound.
     */
    @Override // com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter
    protected void bindItem(BaseViewHolder baseViewHolder, SearchBandBean searchBandBean, int i) {
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(searchBandBean, "bean");
        baseViewHolder.setText(ViewIds.tvName, searchBandBean.getBandName());
        baseViewHolder.setText(ViewIds.tvInfo, searchBandBean.getLongDesc());
        baseViewHolder.setImageUrl(ViewIds.ivImage, searchBandBean.getImage(), DrawableIds.main_ic_music_default_small);
    }
}
