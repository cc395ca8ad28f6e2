/*
 * Returns the UserHomeViewModel scoped to the follow fragment's activity, so the fragment shares
 * one instance with other lookups on that activity.
 */
package com.garrolin.main.ui.user.home;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FollowViewModelProvider extends Lambda<UserHomeViewModel> implements Function0<UserHomeViewModel> {
    final UserFollowFragment fragment;

    FollowViewModelProvider(UserFollowFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final UserHomeViewModel invoke() {
        // requireActivity throws when the fragment is detached.
        return (new ViewModelProvider(this.fragment.requireActivity())).get(UserHomeViewModel.class);
    }
}
