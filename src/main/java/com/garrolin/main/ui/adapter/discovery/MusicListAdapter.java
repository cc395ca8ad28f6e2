/*
 * Binds music rows with name, creator, price, cover and a play button. Each play button starts
 * selected when MusicQueueManager reports its song as playing. The adapter holds the nullable play
 * callback and the one tracked selected play view. MusicItemClickListener reads and updates both
 * through the static accessors, while bindItem seeds the tracked view from playback state.
 */
package com.garrolin.main.ui.adapter.discovery;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import app.player.events.MusicQueueManager;
import app.pay.PriceUtils;

import com.garrolin.main.bean.PortalData;
import com.garrolin.main.bean.PriceBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class MusicListAdapter extends BaseRecyclerAdapter<PortalData> {
    public MusicListAdapter(Context context, List<PortalData> list) {
        super(context, list, LayoutIds.main_item_discovery_music);
    }

    // Accessors used by the item click listener
    public static final Function2 getPlayCallback(MusicListAdapter adapter) {
        return adapter.playCallback;
    }

    public static final void setSelectedView(MusicListAdapter adapter, View view) {
        adapter.selectedView = view;
    }

    public static final View getSelectedView(MusicListAdapter adapter) {
        return adapter.selectedView;
    }

    /**
     * Until this is called the callback stays null, and play clicks then only change selection.
     */
    public final void setPlayCallback(Function2<? super String, ? super Boolean, Unit> callback) {
        playCallback = callback;
    }

    /**
     * Receives the data id and the new selected state of a clicked play button.
     */
    private Function2<? super String, ? super Boolean, Unit> playCallback;

    @Override
    protected void bindItem(BaseViewHolder holder, PortalData bean, int position) {
        final PortalData data = bean;
        holder.setText2(ViewIds.tvName, data.getName());
        holder.setText2(ViewIds.tvInfo, data.getCreator());
        PriceBean productPrice = PriceUtils.instance.parsePrice(data.getPrice());
        if (productPrice != null) {
            holder.setText2(ViewIds.tvPrice, PriceUtils.instance.getPriceText(productPrice));
        } else {
            // Clears a price left from the recycled row when parsePrice returns null.
            holder.setText2(ViewIds.tvPrice, "");
        }

        holder.setImageUrl(ViewIds.ivPic, data.getImage(), DrawableIds.main_ic_music_default_small);
        final ImageView ivPlay = holder.<ImageView>findView(ViewIds.ivPlay);
        // Selection reflects live playback, so a rebind after playback changes resets the icon. A
        // click may have toggled the icon before playback actually started.
        ivPlay.setSelected(MusicQueueManager.INSTANCE.isPlaying(data.getSongId()));
        // The last bound playing row becomes the tracked selection, so a click on another row can
        // clear it. With several playing rows only the last bound one is tracked.
        if (ivPlay.isSelected()) selectedView = ivPlay;
        ivPlay.setOnClickListener(new MusicItemClickListener(this, data));
    }

    /**
     * Null until a playing row is bound or a play button is clicked.
     */
    private View selectedView;
}
