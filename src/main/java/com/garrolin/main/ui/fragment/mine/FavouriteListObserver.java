/*
 * Fills the favourites list from a request result, but only when the request succeeded and the
 * fragment is on page 1; any other result leaves the items as they are. The loading indicator is
 * dismissed in every case.
 */
package com.garrolin.main.ui.fragment.mine;

import androidx.lifecycle.Observer;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.FavouriteBean;

import java.util.Collection;
import java.util.List;

final class FavouriteListObserver<T> implements Observer {

    final FavouriteFragment fragment;

    FavouriteListObserver(FavouriteFragment fragment) {
        this.fragment = fragment;
    }

    public final void onChanged(ReqResultBean<List<FavouriteBean>> reqResultBean) {
        if (reqResultBean.isSuccess() && FavouriteFragment.getPage(fragment) == 1) {
            Collection collection = reqResultBean.getData();
            boolean isEmpty = collection == null || collection.isEmpty();

            // Null or empty data becomes an empty list, so the adapter is still reset and keeps no
            // old items.
            if (isEmpty) {
                FavouriteFragment.getAdapter(fragment).setItems(kotlin.collections.CollectionsKt.arrayListOf(new FavouriteBean[]{}));
            } else {
                FavouriteFragment.getAdapter(fragment).setItems(reqResultBean.getData());
            }
        }
        fragment.dismissLoading();
    }

    @Override
    public void onChanged(Object o) {
        onChanged((ReqResultBean) o);
    }
}
