/*
 * Returns the UserHomeViewModel scoped to the favourites fragment's activity, so the fragment
 * shares that instance with anything else that asks the same activity for it.
 */
package com.garrolin.main.ui.user.home;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FavouriteViewModelProvider extends Lambda<UserHomeViewModel> implements Function0<UserHomeViewModel> {
    final UserFavouriteFragment fragment;

    FavouriteViewModelProvider(UserFavouriteFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final UserHomeViewModel invoke() {
        // requireActivity throws when the fragment is not attached. ViewModelProvider hands back
        // the existing instance if the activity already created one.
        return (new ViewModelProvider(this.fragment.requireActivity())).get(UserHomeViewModel.class);
    }
}
