/*
 * Refreshes the detail page when song info arrives. It reveals the play button, hides loading and
 * binds the info to the views. It then resets the playing flag and asks the player view model to
 * publish its current media.
 */
package com.garrolin.main.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.res.ids.ViewIds;

import com.garrolin.main.bean.MusicInfoBean;

final class PlayInfoObserver<T> implements Observer<MusicInfoBean>
{
    PlayInfoObserver(MusicDetailFragment musicDetailFragment) {
        this.fragment = musicDetailFragment;
    }

    public final void onChanged(MusicInfoBean musicInfoBean) {
        ImageView imageView = (ImageView) this.fragment.findCachedView(ViewIds.ivPlay);
        imageView.setVisibility(View.VISIBLE);
        this.fragment.dismissLoading();
        MusicDetailFragment musicDetailFragment = this.fragment;
        MusicDetailFragment.bindMusicInfoOf(musicDetailFragment, musicInfoBean);
        // The flag is reset before publishCurrentMedia, so each newly bound song starts as not
        // playing.
        MusicDetailFragment.setPlayingOf(this.fragment, false);
        MusicDetailFragment.musicPlayerViewModelOf(this.fragment).publishCurrentMedia();
    }

    private final MusicDetailFragment fragment;

}
