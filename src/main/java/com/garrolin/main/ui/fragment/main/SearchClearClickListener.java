/*
 * On click it opens the fragment's search type popup through the static showTypePopup helper,
 * passing the held fragment in.
 */
package com.garrolin.main.ui.fragment.main;

import android.view.View;

final class SearchClearClickListener implements View.OnClickListener {
    final SearchFragment fragment;

    SearchClearClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SearchFragment.showTypePopup(fragment);
    }
}
