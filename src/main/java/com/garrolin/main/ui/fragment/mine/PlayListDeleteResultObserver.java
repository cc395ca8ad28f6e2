/*
 * Handles the result of deleting a song from the playlist detail list: on success it shows a toast
 * and removes the row whose index the result carries, then always dismisses the loading dialog.
 */
package com.garrolin.main.ui.fragment.mine;

import androidx.lifecycle.Observer;

import app.res.ids.StringResources;

import com.garrolin.base_common.bean.ReqResultBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;

final class PlayListDeleteResultObserver<T> implements Observer<ReqResultBean<Integer>> {
    final PlayListDetailFragment fragment;

    PlayListDeleteResultObserver(PlayListDetailFragment playListDetailFragment) {
        this.fragment = playListDetailFragment;
    }

    @Override
    public final void onChanged(ReqResultBean<Integer> reqResultBean) {
        // Anything thrown inside, including the NullPointerException for missing data, is
        // swallowed by the catch below.
        try {
            if (reqResultBean.isSuccess()) {
                this.fragment.showToast(this.fragment.getString(StringResources.main_tip_delete_success));
                BaseRecyclerAdapter adapter = PlayListDetailFragment.getAdapter(this.fragment);
                Integer data = reqResultBean.getData();
                if (data != null) {
                    // The result data is the adapter position of the deleted song, for example 2
                    // removes the third row.
                    adapter.removeItemAt(data.intValue());
                } else {
                    // With success but no data, the toast has already been shown yet no row is
                    // removed.
                    throw new NullPointerException();
                }
            }
        } catch (Throwable throwable) {
            // failures are ignored; loading is dismissed either way
        }
        this.fragment.dismissLoading();
    }
}
