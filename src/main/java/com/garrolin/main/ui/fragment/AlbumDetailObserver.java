/*
 * Reacts to each album detail result by binding a successful result's data into the fragment, then
 * closes the loading indicator whether or not the request succeeded.
 */
package com.garrolin.main.ui.fragment;

import androidx.lifecycle.Observer;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.AlbumDetailBean;

final class AlbumDetailObserver implements Observer<ReqResultBean<AlbumDetailBean>> {
    final AlbumDetailFragment fragment;

    AlbumDetailObserver(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ReqResultBean<AlbumDetailBean> bean) {
        if (bean.isSuccess()) {
            AlbumDetailFragment fragment = this.fragment;
            AlbumDetailBean data = bean.getData();
            // A success that carries no data throws here, before binding and before the loading
            // indicator is closed.
            if (data == null) {
                throw new NullPointerException();
            }
            AlbumDetailFragment.bindAlbumDetail(fragment, data);
        }
        this.fragment.dismissLoading();
    }
}
