/*
 * Removes one Media from the playback queue through MusicOps when a row's remove icon is clicked,
 * then redraws every row of the adapter that created it.
 */
package com.garrolin.main.ui.adapter.player;

import android.view.View;

import com.orfium.rx.musicplayer.media.Media;

import app.music.core.player.control.MusicOps;

final class RemoveMediaClickListener implements View.OnClickListener {
    RemoveMediaClickListener(PlayerPlayListAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MusicOps.removeMedia(this.media);
        this.adapter.notifyDataSetChanged();
    }

    final PlayerPlayListAdapter adapter;
    final Media media;
}
