/*
 * Applies each album page result to the list. It stops the refresh spinner, then on success it
 * replaces or appends adapter items depending on the page and advances the page counter. On
 * failure it shows a network error toast and leaves items and page alone. In both cases it then
 * toggles the empty-state message.
 */
package com.garrolin.main.ui.band;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.util.ToastUtil;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.AlbumBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.List;

final class AlbumListObserver<T> implements Observer {

    AlbumListObserver(AlbumListFragment fragment) {
        this.fragment = fragment;
    }

    public final void onChanged(ReqResultBean<List<AlbumBean>> resp) {
        SwipyRefreshLayout refreshLayout = (SwipyRefreshLayout) fragment._$_findCachedViewById(
                ViewIds.srl);
        refreshLayout.setRefreshing(false);

        if (resp.isSuccess()) {
            // Page 1 means a fresh load, so older items are cleared first; after pages 1 and 2 the
            // counter is 3, and a top pull resets it to 1 so this replaces the list.
            if (AlbumListFragment.getPage(fragment) == 1) {
                AlbumListFragment.adapterOf(fragment).getItems().clear();
            }
            BaseRecyclerAdapter adapter = AlbumListFragment.adapterOf(fragment);
            adapter.addItems(resp.getData());
            // Advancing only on success means a failed load requests the same page again next
            // time.
            AlbumListFragment.setPage(fragment, AlbumListFragment.getPage(fragment) + 1);
        } else {
            String message = fragment.getString(StringResources.main_tip_network_error);
            ToastUtil.show(message);
        }

        // This is checked after either branch, so a failed first load also shows the empty
        // message.
        if (AlbumListFragment.adapterOf(fragment).getItemCount() == 0) {
            TextView tvError = (TextView) fragment._$_findCachedViewById(ViewIds.tvNoneMsg);
            tvError.setVisibility(View.VISIBLE);
        } else {
            TextView tvError = (TextView) fragment._$_findCachedViewById(ViewIds.tvNoneMsg);
            tvError.setVisibility(View.GONE);
        }
    }

    @Override
    public void onChanged(Object obj) {
        onChanged((ReqResultBean) obj);
    }

    final AlbumListFragment fragment;

}
