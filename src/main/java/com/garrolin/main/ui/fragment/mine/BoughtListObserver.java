/*
 * Applies each purchased-list request result to the collection fragment and pages through the list
 * using the fragment's page counter. Page 1 either replaces the list or shows the empty view, and
 * later pages append to it. Each successful load that adds items advances the page, and the
 * loading indicator is dismissed on every outcome.
 */
package com.garrolin.main.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.BoughtBean;
import app.res.ids.ViewIds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class BoughtListObserver<T> implements Observer {

    final CollectionFragment fragment;

    BoughtListObserver(CollectionFragment fragment) {
        this.fragment = fragment;
    }

    public final void onChanged(ReqResultBean<List<BoughtBean>> it) {
        if (it.isSuccess()) {
            CollectionFragment.setNeedsReload(fragment, false);
            // On page 1 the result replaces the list. Null or empty data shows llNone and leaves
            // the page at 1; otherwise llNone is hidden and the page moves from 1 to 2.
            if (CollectionFragment.getPage(fragment) == 1) {
                Collection collection = it.getData();
                boolean isEmpty = collection == null || collection.isEmpty();

                if (isEmpty) {
                    CollectionFragment.refreshMessage(fragment);
                    LinearLayout llNone = (LinearLayout) fragment.findViewCached(ViewIds.llNone);
                    llNone.setVisibility(View.VISIBLE);
                } else {
                    LinearLayout llNone = (LinearLayout) fragment.findViewCached(ViewIds.llNone);
                    llNone.setVisibility(View.GONE);
                    CollectionFragment.getAdapter(fragment).setItems(it.getData());
                    int page = CollectionFragment.getPage(fragment);
                    CollectionFragment.setPage(fragment, page + 1);
                }
            } else {
                // Later pages append to the items already shown, so page 3 data goes after pages 1
                // and 2 and the counter becomes 4.
                CollectionFragment.getAdapter(fragment).addItems(it.getData());
                int page = CollectionFragment.getPage(fragment);
                CollectionFragment.setPage(fragment, page + 1);
            }
        } else {
            CollectionFragment.getAdapter(fragment).setItems(new ArrayList());
        }
        fragment.dismissLoading();
    }

    @Override
    public void onChanged(Object o) {
        onChanged((ReqResultBean) o);
    }
}
