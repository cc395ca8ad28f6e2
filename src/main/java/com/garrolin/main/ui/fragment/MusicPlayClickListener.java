/*
 * Handles the play button on the music detail page. Once the song info has loaded, it binds the
 * music player to the host activity. If the playing flag is set, it enqueues the song by id.
 * Otherwise it builds a new media item from the song info, sets its artist and hands it to the
 * player view model.
 */
package com.garrolin.main.ui.fragment;

import android.view.View;

import com.garrolin.main.bean.MusicInfoBean;
import com.garrolin.main.bean.MyMediaBean;
import com.garrolin.main.ui.viewmodel.MusicPlayerViewModel;
import com.dranorix.lib.ui.base.BaseActivity;

import app.media.player.core.MusicPlayer;

final class MusicPlayClickListener implements View.OnClickListener {
    MusicPlayClickListener(MusicDetailFragment musicDetailFragment) {
        this.fragment = musicDetailFragment;
    }

    public final void onClick(View view) {
        MusicInfoBean musicInfoBean = (MusicInfoBean) MusicDetailFragment.musicViewModelOf(this.fragment).getMusicInfoLiveData().getValue();
        // Clicks made before the song info loads do nothing.
        if (musicInfoBean != null) {
            BaseActivity it = MusicDetailFragment.activityOf(this.fragment);
            // Bound before either branch, so the player is attached whichever path runs.
            MusicPlayer.bind(it);
            if (MusicDetailFragment.isPlayingOf(this.fragment)) {
                MusicDetailFragment.musicPlayerViewModelOf(this.fragment).enqueueMusic(musicInfoBean.getSongId());
            } else {
                MusicPlayerViewModel musicPlayerViewModel = MusicDetailFragment.musicPlayerViewModelOf(this.fragment);
                MyMediaBean.Companion companion = MyMediaBean.Companion;
                MyMediaBean createMedia = companion.createMedia(musicInfoBean);
                // Overwrites whatever artist createMedia set with the song's singer name.
                createMedia.setArtist(musicInfoBean.getSingerName());
                // Loading starts before updateMedia, so it already shows while the new media is
                // handed over.
                MusicDetailFragment.startLoadingOf(this.fragment);
                musicPlayerViewModel.updateMedia(createMedia);
            }
        }
    }

    private final MusicDetailFragment fragment;

}
