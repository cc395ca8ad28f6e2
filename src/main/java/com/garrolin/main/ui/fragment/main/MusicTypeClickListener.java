/*
 * Handles the Music entry of the search-type popup. It sets the SearchFragment's search type to 1,
 * relabels tvType, puts the music adapter into the result list and then closes the popup.
 */
package com.garrolin.main.ui.fragment.main;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.StringResources;
import app.res.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

final class MusicTypeClickListener implements View.OnClickListener {

    /**
     * The popup that contains this entry; it is dismissed once the type has been switched.
     */
    final PopupWindow popupWindow;
    final SearchFragment fragment;

    MusicTypeClickListener(PopupWindow popupWindow, SearchFragment fragment) {
        this.popupWindow = popupWindow;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SearchFragment.setSearchType(this.fragment, 1);
        TextView textView = (TextView) this.fragment.findCachedViewById(ViewIds.tvType);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvType");
        textView.setText(this.fragment.getString(StringResources.main_search_music));
        RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedViewById(ViewIds.rvContent);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvContent");
        // Only the adapter is swapped and no new search starts, so the list shows whatever the
        // music adapter last held.
        recyclerView.setAdapter(SearchFragment.getMusicAdapter(this.fragment));
        this.popupWindow.dismiss();
    }
}
