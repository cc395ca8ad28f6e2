/*
 * Gives the album list fragment the view model scoped to its host activity rather than to itself,
 * so the fragment shares one instance, along with its live data and listener, with the activity.
 */
package com.garrolin.main.ui.band;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FragmentViewModelProvider extends Lambda<BandViewModel> implements Function0<BandViewModel> {

    FragmentViewModelProvider(AlbumListFragment receiver) {
        super(0);
        this.fragment = receiver;
    }

    @Override
    public final BandViewModel invoke() {
        FragmentActivity activity = fragment.requireActivity();
        ViewModelProvider provider = new ViewModelProvider(activity);
        return provider.get(BandViewModel.class);
    }

    final AlbumListFragment fragment;

}
