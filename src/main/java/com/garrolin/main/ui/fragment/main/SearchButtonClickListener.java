/*
 * Runs the fragment's search when the search button is clicked, doing no work of its own.
 */
package com.garrolin.main.ui.fragment.main;

import android.view.View;

final class SearchButtonClickListener implements View.OnClickListener {
    final SearchFragment fragment;

    SearchButtonClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.search();
    }
}
