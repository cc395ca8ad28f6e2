/*
 * Fills each band-member row with the member's role name, name and portrait, loading the portrait
 * from its URL with a default avatar drawable as placeholder; the base adapter owns the list and
 * calls bindItem once per row it shows.
 */
package com.garrolin.main.ui.adapter.music;

import android.content.Context;

import app.res.ids.DrawableIds;
import app.res.ids.ViewIds;
import app.res.ids.LayoutIds;

import com.garrolin.main.bean.BandMemberInfoBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public final class BandMemberAdapter extends BaseRecyclerAdapter<BandMemberInfoBean> {
    public BandMemberAdapter(Context context, List<BandMemberInfoBean> dataList) {
        super(context, dataList, LayoutIds.main_item_music_part);
    }

    // Default-arguments constructor: bit 2 of the mask stands for an empty list
    public BandMemberAdapter(Context context, List list, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is read: mask 2 ignores list and passes a new empty ArrayList, while mask 0
        // passes list through unchanged.
        this(context, (mask & 2) != 0 ? new ArrayList() : list);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, BandMemberInfoBean bean, int index) {
        holder.setText(ViewIds.tvRole, bean.getParticipatorRoleName());
        holder.setText(ViewIds.tvName, bean.getParticipatorName());
        holder.setImageUrl(ViewIds.ivImage, bean.getPortrait(), DrawableIds.main_ic_default_avatar);
    }
}
