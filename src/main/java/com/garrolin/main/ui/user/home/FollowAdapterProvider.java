/*
 * Builds the list adapter for the bands a user follows. Each row shows the band's name, its first
 * image and its long description, and a tap opens that band's home page. The adapter starts with
 * an empty list and gets its click listener before it is returned, so callers receive it ready to
 * fill.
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
import kotlin.jvm.internal.Lambda;

final class FollowAdapterProvider extends Lambda<BaseRecyclerAdapter<BandBean>> implements Function0<BaseRecyclerAdapter<BandBean>> {
    final UserFollowFragment fragment;

    FollowAdapterProvider(UserFollowFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final BaseRecyclerAdapter<BandBean> invoke() {
        // requireContext throws if the fragment is not attached, so invoke must run after
        // attachment.
        Context context = this.fragment.requireContext();
        // The list starts empty, so the view shows no rows until data is added.
        ArrayList list = new ArrayList<BandBean>();
        int layoutId = LayoutIds.main_item_user_band;
        BaseRecyclerAdapter<BandBean> adapter = new BaseRecyclerAdapter<BandBean>(context, list, layoutId) {
            @Override
            protected void bindItem(BaseViewHolder holder, BandBean itemData, int dataPosition) {
                holder.setText(ViewIds.tvName, itemData.getBandName());
                // The first image is loaded when there is one; otherwise an empty url is passed so
                // the row shows the small music icon, which is the placeholder while it loads or on failure.
                String imageUrl = kotlin.collections.CollectionsKt.firstOrNull(itemData.getImages());
                if (imageUrl != null) {
                    holder.setImageUrl(ViewIds.ivImage, imageUrl, DrawableIds.main_ic_music_default_small);
                } else {
                    holder.setImageUrl(ViewIds.ivImage, "", DrawableIds.main_ic_music_default_small);
                }

                holder.setText(ViewIds.tvDes, itemData.getLongDesc());
            }
        };
        // The listener gets this provider and reaches the fragment through it when it starts
        // activities.
        adapter.setOnItemClickListener(new FollowBandClickListener<BandBean>(this));
        return adapter;
    }
}
