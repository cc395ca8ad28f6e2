/*
 * Shows songs on the add-to-playlist screen from a request result. Loading is dismissed first,
 * success replaces the adapter items, and failure shows a try-again toast while the current items
 * stay in place.
 */
package com.garrolin.main.ui.fragment.mine;

import androidx.lifecycle.Observer;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.MusicInfoBean;
import app.res.ids.StringResources;

import java.util.List;

final class MusicListResultObserver<T> implements Observer {

    final PlayListAddFragment fragment;

    MusicListResultObserver(PlayListAddFragment fragment) {
        this.fragment = fragment;
    }

    public final void onChanged(ReqResultBean<List<MusicInfoBean>> reqResultBean) {
        fragment.dismissLoading();
        if (reqResultBean.isSuccess()) {
            PlayListAddFragment.getAdapter(fragment).setItems(reqResultBean.getData());
        } else {
            // The string is resolved through the fragment, so this needs the fragment to be
            // attached.
            fragment.showToast(fragment.getString(StringResources.main_error_try_again));
        }
    }

    @Override
    public void onChanged(Object o) {
        onChanged((ReqResultBean) o);
    }
}
