/*
 * Opens an event's link in the in-app web screen when its list row is tapped, passing the link and
 * the event title as the page data.
 */
package com.garrolin.main.ui.fragment.main;

import android.text.TextUtils;

import com.garrolin.base_common.activity.WebActivity;
import com.garrolin.base_common.activity.WebViewDataBean;
import com.garrolin.main.bean.EventBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

final class EventItemClickListener<T> implements BaseRecyclerAdapter.OnItemClickListener<EventBean> {
    final EventFragment fragment;

    EventItemClickListener(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseViewHolder baseViewHolder, EventBean eventBean, int i) {
        // Rows whose link is null or empty do nothing on tap.
        if(!TextUtils.isEmpty(eventBean.getLinkUrl())) {
            // Only the link and title vary here; every other WebViewDataBean argument is a fixed
            // value.
            fragment.startActivity(WebActivity.Companion.newIntent(EventFragment.getBaseActivity(fragment), new WebViewDataBean(eventBean.getLinkUrl(), eventBean.getTitle(), false, false, false, 28, null)));
        }
    }
}
