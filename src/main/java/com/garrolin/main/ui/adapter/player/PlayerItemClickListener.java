/*
 * Handles taps on the player's queue list: a tapped item that is not the current media is started
 * through MusicOps, and the adapter is then redrawn so the highlight colours follow the current
 * track.
 */
package com.garrolin.main.ui.adapter.player;

import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;
import com.orfium.rx.musicplayer.media.Media;

import app.music.core.player.control.MusicOps;
import kotlin.jvm.internal.Intrinsics;

final class PlayerItemClickListener implements BaseRecyclerAdapter.OnItemClickListener<Media> {
    PlayerItemClickListener(PlayerPlayListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseViewHolder holder, Media media, int position) {
        Intrinsics.checkExpressionValueIsNotNull(media, "media");
        // Switch to the tapped item unless it is already the current one
        if(!MusicOps.isCurrentMedia(media)) {
            MusicOps.playMedia(media);
        }

        // Runs even when the tapped item was already current, so every tap refreshes all rows.
        this.adapter.notifyDataSetChanged();
    }

    final PlayerPlayListAdapter adapter;
}
