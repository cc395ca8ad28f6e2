/*
 * Applies each event list response to the fragment: loading is hidden first, a failure only shows
 * a network error toast, and a success fills the adapter and advances the page.
 */
package com.garrolin.main.ui.fragment.main;

import androidx.lifecycle.Observer;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.R;
import com.garrolin.main.bean.EventBean;

import java.util.List;

final class EventDataObserver<T> implements Observer<ReqResultBean<List<EventBean>>> {
    final EventFragment fragment;

    EventDataObserver(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ReqResultBean<List<EventBean>> reqResultBean) {
        fragment.dismissLoading();
        if (reqResultBean.isSuccess()) {
            // A first page replaces the old list with just the title bean before the data is
            // appended.
            if (EventFragment.getPage(fragment) == 1) { // 第一页 清空缓存的列表
                EventFragment.getAdapter(fragment).getItems().clear();
                EventFragment.getAdapter(fragment).getItems().add(EventFragment.getTitleBean(fragment));
            }

            EventFragment.getAdapter(fragment).addItems(reqResultBean.getData());

            // The page advances on every success, including a response that carried no items.
            EventFragment.setPage(fragment, EventFragment.getPage(fragment) + 1);
        } else {
            fragment.showToast(fragment.getString(R.string.main_tip_network_error));
        }
    }
}
