/*
 * Keeps the play button in step with the player. Each time the current media changes, it compares
 * that media's song id with the song shown on the detail page. It stores the match as the
 * fragment's playing flag and shows it as the button's selected state.
 */
package com.garrolin.main.ui.fragment;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.res.ids.ViewIds;

import com.garrolin.main.bean.MusicInfoBean;
import com.garrolin.main.bean.MyMediaBean;

import java.util.Objects;

final class CurrentMediaObserver<T> implements Observer<MyMediaBean>
{
    CurrentMediaObserver(MusicDetailFragment musicDetailFragment) {
        this.fragment = musicDetailFragment;
    }

    public final void onChanged(MyMediaBean myMediaBean) {
        MusicInfoBean musicInfoBean = (MusicInfoBean) MusicDetailFragment.musicViewModelOf(this.fragment).getMusicInfoLiveData().getValue();
        // Until the page's song info has loaded there is nothing to compare with, so the update is
        // skipped.
        if (musicInfoBean != null) {
            // Objects.equals also counts two null song ids as a match.
            MusicDetailFragment.setPlayingOf(this.fragment, Objects.equals((Object) musicInfoBean.getSongId(), (Object) myMediaBean.getMusicInfoBean().getSongId()));
            ImageView imageView = (ImageView) this.fragment.findCachedView(ViewIds.ivPlay);
            imageView.setSelected(MusicDetailFragment.isPlayingOf(this.fragment));
        }
    }

    private final MusicDetailFragment fragment;

}
