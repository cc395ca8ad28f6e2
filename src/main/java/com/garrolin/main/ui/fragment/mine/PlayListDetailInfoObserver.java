/*
 * When playlist details arrive, asks the view model for a blurred cover built from the playlist
 * image, fills the header through bindPlayListInfo, then dismisses the loading dialog.
 */
package com.garrolin.main.ui.fragment.mine;

import androidx.lifecycle.Observer;

import com.garrolin.main.bean.PlayListBean;

final class PlayListDetailInfoObserver<T> implements Observer<PlayListBean> {
    final PlayListDetailFragment fragment;

    PlayListDetailInfoObserver(PlayListDetailFragment playListDetailFragment) {
        this.fragment = playListDetailFragment;
    }

    @Override
    public final void onChanged(PlayListBean playListBean) {
        // This only starts the cover load; nothing here waits for the bitmap before binding the
        // text.
        PlayListDetailFragment.getViewModel(this.fragment).loadBlurredCover(playListBean.getImage());
        PlayListDetailFragment playListDetailFragment = this.fragment;
        PlayListDetailFragment.bindPlayListInfo(playListDetailFragment, playListBean);
        this.fragment.dismissLoading();
    }
}
