/*
 * Builds, on first use, the grid adapter for the bands a user follows. It starts with an empty
 * list bound to the band item layout, fills each row from a BandBean, and attaches
 * BandFollowClickListener so a tap opens that band's page. BandFollowFragment runs it through a
 * Lazy, so one adapter serves the fragment for its lifetime.
 */
package com.garrolin.main.ui.user.home;

import android.content.Context;

import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import com.garrolin.main.bean.BandBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BandFollowAdapterFactory extends Lambda<BaseRecyclerAdapter<BandBean>> implements Function0<BaseRecyclerAdapter<BandBean>> {
    final BandFollowFragment fragment;

    BandFollowAdapterFactory(BandFollowFragment bandFollowFragment) {
        // Arity 0 marks this as the no-argument function that the Lazy calls.
        super(0);
        this.fragment = bandFollowFragment;
    }

    @Override
    public final BaseRecyclerAdapter<BandBean> invoke() {
        // requireContext throws if the fragment is not attached, so the Lazy must first be read
        // after attachment, as onViewCreated does.
        Context requireContext = this.fragment.requireContext();
        ArrayList arrayList = new ArrayList();
        int layoutId = LayoutIds.main_item_user_band;
        BaseRecyclerAdapter<BandBean> adapter = new BaseRecyclerAdapter<BandBean>(requireContext, arrayList, layoutId) {
            @Override
            protected void bindItem(BaseViewHolder baseViewHolder, BandBean bandBean, int i) {
                Intrinsics.checkParameterIsNotNull(baseViewHolder, "holder");
                Intrinsics.checkParameterIsNotNull(bandBean, "itemData");
                baseViewHolder.setText(ViewIds.tvName, bandBean.getBandName());
                // Only the first image is shown; with an empty image list firstOrNull gives null
                // and no image URL is set for that row.
                String str = kotlin.collections.CollectionsKt.firstOrNull(bandBean.getImages());
                if (str != null) {
                    baseViewHolder.setImageUrl(ViewIds.ivImage, str, DrawableIds.main_ic_music_default_small);
                }
                baseViewHolder.setText(ViewIds.tvDes, bandBean.getLongDesc());
            }
        };
        adapter.setOnItemClickListener(new BandFollowClickListener(this));
        return adapter;
    }
}
