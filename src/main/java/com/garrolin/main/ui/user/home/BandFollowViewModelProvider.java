/*
 * Produces UserHomeViewModel for BandFollowFragment from the host activity's ViewModel store.
 * Every fragment that asks this way in the same activity gets one shared instance, which survives
 * configuration changes. requireActivity throws if the fragment is detached.
 */
package com.garrolin.main.ui.user.home;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BandFollowViewModelProvider extends Lambda<UserHomeViewModel> implements Function0<UserHomeViewModel> {
    final BandFollowFragment fragment;

    BandFollowViewModelProvider(BandFollowFragment bandFollowFragment) {
        super(0);
        this.fragment = bandFollowFragment;
    }

    @Override
    public final UserHomeViewModel invoke() {
        return (UserHomeViewModel) new ViewModelProvider(this.fragment.requireActivity()).get(UserHomeViewModel.class);
    }
}
