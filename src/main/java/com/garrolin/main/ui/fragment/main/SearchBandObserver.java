/*
 * Receives band search results from SearchViewModel, applies them to the SearchFragment's band
 * adapter and toggles the flNone empty view. It updates the band adapter even when another type is
 * currently displayed.
 */
package com.garrolin.main.ui.fragment.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import app.res.ids.ViewIds;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.SearchBandBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

final class SearchBandObserver<T> implements Observer {

    final SearchFragment searchFragment;

    SearchBandObserver(SearchFragment fragment) {
        this.searchFragment = fragment;
    }

    /**
     * On success with items, flNone is hidden and the adapter's items are replaced. On success
     * with a null or empty list, flNone is shown and the adapter keeps its previous items. On
     * failure neither changes.
     */
    public final void onChanged(ReqResultBean<List<SearchBandBean>> t) {
        if (t.isSuccess()) {
            Collection data = t.getData();
            if (!(data == null || data.isEmpty())) {
                LinearLayout flNone = (LinearLayout) this.searchFragment.findCachedViewById(ViewIds.flNone);
                Intrinsics.checkExpressionValueIsNotNull(flNone, "flNone");
                flNone.setVisibility(View.GONE);
                SearchFragment.getBandAdapter(this.searchFragment).setItems(t.getData());
            } else {
                LinearLayout flNone2 = (LinearLayout) this.searchFragment.findCachedViewById(ViewIds.flNone);
                Intrinsics.checkExpressionValueIsNotNull(flNone2, "flNone");
                flNone2.setVisibility(View.VISIBLE);
            }
        }
        // Runs for every result, successful or not, so the loading state ends either way.
        this.searchFragment.dismissLoading();
    }

    /**
     * Bridge for the raw Observer interface; it casts the value to ReqResultBean and delegates.
     */
    @Override
    public void onChanged(Object o) {
        onChanged((ReqResultBean) o);
    }
}
