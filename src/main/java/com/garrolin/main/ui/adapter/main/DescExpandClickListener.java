/*
 * Expands a folded album description to unlimited lines on click and records that on the bean, so
 * the next bind keeps it open.
 */
package com.garrolin.main.ui.adapter.main;

import android.view.View;
import android.widget.TextView;

import com.garrolin.main.bean.DiscoveryBean;

final class DescExpandClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Expanding is one-way: clicks on an expanded description change nothing, and no click
        // folds it again.
        if (!bean.isExpand()) {
            bean.setExpand(true);
            descView.setMaxLines(Integer.MAX_VALUE);
        }

    }

    final TextView descView;
    final DiscoveryAdapter adapter;

    DescExpandClickListener(TextView descView, DiscoveryAdapter adapter, DiscoveryBean bean) {
        this.descView = descView;
        this.adapter = adapter;
        this.bean = bean;
    }

   final DiscoveryBean bean;
}
