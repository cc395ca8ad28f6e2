/*
 * Shows the player's queue of Media items, colouring the title and artist of the current media in
 * the theme colour and the others in two other colours. Row taps go to a PlayerItemClickListener
 * set in the constructor, and each bound row's remove icon gets a RemoveMediaClickListener. Both
 * call MusicOps and then redraw the whole list, so bindItem runs again and re-checks which item is
 * current.
 */
package com.garrolin.main.ui.adapter.player;

import android.content.Context;
import android.widget.TextView;

import app.res.ids.ColorIds;
import app.res.ids.ViewIds;
import app.res.ids.LayoutIds;
import app.util.AppContext;
import app.music.core.player.control.MusicOps;

import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;
import com.orfium.rx.musicplayer.media.Media;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public final class PlayerPlayListAdapter extends BaseRecyclerAdapter<Media> {
    public PlayerPlayListAdapter(Context context, List<? extends Media> arrayList) {
        // The wildcard list is cast to List<Media> for the base class; the cast is unchecked and
        // hands over the same list object.
        super(context, (List<Media>) arrayList, LayoutIds.main_item_player_list);
        this.setOnItemClickListener(new PlayerItemClickListener(this));
    }

    // Default-arguments constructor: bit 2 of the mask stands for an empty list
    public PlayerPlayListAdapter(Context context, List list, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? new ArrayList() : list);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, Media media, int index) {
        TextView nameView = (TextView)holder.getView(ViewIds.tvName);
        nameView.setText(media.getTitle());
        nameView.setTextColor(AppContext.getColor(MusicOps.isCurrentMedia(media) ? ColorIds.theme_color : ColorIds.deep_333333));
        TextView infoView = (TextView)holder.getView(ViewIds.tvInfo);
        infoView.setText(media.getArtist());
        infoView.setTextColor(AppContext.getColor(MusicOps.isCurrentMedia(media) ? ColorIds.theme_color : ColorIds.tint_999999));
        (holder.getView(ViewIds.ivRemove)).setOnClickListener(new RemoveMediaClickListener(this, media));
    }
}
