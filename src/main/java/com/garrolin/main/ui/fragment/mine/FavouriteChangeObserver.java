/*
 * Redraws the whole favourites list each time a non-null string is emitted, without reading its
 * content; null values are ignored.
 */
package com.garrolin.main.ui.fragment.mine;

import androidx.lifecycle.Observer;

final class FavouriteChangeObserver<T> implements Observer<String> {

    final FavouriteFragment fragment;

    FavouriteChangeObserver(FavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(String it) {
        if (it != null) {
            FavouriteFragment.getAdapter(fragment).notifyDataSetChanged();
        }
    }
}
