/*
 * Binds the loaded play lists into the detail page on success. The loading indicator is then
 * hidden whether the request succeeded or failed.
 */
package com.garrolin.main.ui.fragment;

import androidx.lifecycle.Observer;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.PlayListBean;

import java.util.List;

final class PlayListsObserver<T> implements Observer<ReqResultBean<List<PlayListBean>>> {
    PlayListsObserver(MusicDetailFragment musicDetailFragment) {
        this.fragment = musicDetailFragment;
    }

    public final void onChanged(ReqResultBean<List<PlayListBean>> reqResultBean) {
        if (reqResultBean.isSuccess()) {
            MusicDetailFragment musicDetailFragment = this.fragment;
            List<PlayListBean> data = reqResultBean.getData();
            // A successful result with null data throws NullPointerException, so dismissLoading
            // below is not reached in that case.
            if (data != null) {
                MusicDetailFragment.bindPlayListsOf(musicDetailFragment, data);
            } else {
                throw new NullPointerException();
            }
        }
        this.fragment.dismissLoading();
    }

    private final MusicDetailFragment fragment;

}
