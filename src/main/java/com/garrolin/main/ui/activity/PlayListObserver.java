/*
 * On a successful playlist result, passes the list to PlayerActivity.showPlaylistDialog, then
 * dismisses loading. A failed result shows no dialog but still dismisses loading.
 */
package com.garrolin.main.ui.activity;

import androidx.lifecycle.Observer;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.PlayListBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// 播放列表监听
final class PlayListObserver<T> implements Observer<ReqResultBean<List<PlayListBean>>> {

    final PlayerActivity activity;

    PlayListObserver(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(ReqResultBean<List<PlayListBean>> bean) {
        if (bean.isSuccess()) {
            PlayerActivity activity = this.activity;
            List data = bean.getData();
            // A success with null data throws NullPointerException, and dismissLoading below is
            // then never reached.
            if (data == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            PlayerActivity.showPlaylistDialog(activity, data);
        }

        this.activity.dismissLoading();
    }
}
