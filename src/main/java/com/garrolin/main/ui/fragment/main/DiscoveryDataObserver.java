/*
 * Applies each discovery list response to the fragment's adapter and page counter, then hides the
 * loading indicator whatever the outcome. On success, a first page rebuilds the list starting from
 * the title item, later pages append, and the page number advances; a failure only shows a network
 * error toast.
 */
package com.garrolin.main.ui.fragment.main;

import androidx.lifecycle.Observer;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.R;
import com.garrolin.main.bean.DiscoveryBean;

import java.util.List;

final class DiscoveryDataObserver<T> implements Observer<ReqResultBean<List<DiscoveryBean>>> {
    final DiscoveryFragment fragment;

    DiscoveryDataObserver(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ReqResultBean<List<DiscoveryBean>> resultBean) {
        if (resultBean.isSuccess()) {
            // Page 1 means a fresh load, so old items are dropped and the title bean goes back on
            // top before the new data.
            if (DiscoveryFragment.getPage(fragment) == 1) { // 第一页 清空缓存的列表
                DiscoveryFragment.getAdapter(fragment).getItems().clear();
                DiscoveryFragment.getAdapter(fragment).getItems().add(DiscoveryFragment.getTitleBean(fragment));
            } else {
                List<DiscoveryBean> list = resultBean.getData();
                // an empty page keeps the page number unchanged
                if (list != null && list.isEmpty()) DiscoveryFragment.setPage(fragment, DiscoveryFragment.getPage(fragment) - 1);
            }

            DiscoveryFragment.getAdapter(fragment).addItems(resultBean.getData());
            // Together with the decrement above, an empty later page nets to no change: page 3
            // drops to 2, then returns to 3.
            DiscoveryFragment.setPage(fragment, DiscoveryFragment.getPage(fragment) + 1);

        } else {
            fragment.showToast(fragment.getString(R.string.main_tip_network_error));
        }

        fragment.dismissLoading();
    }
}
