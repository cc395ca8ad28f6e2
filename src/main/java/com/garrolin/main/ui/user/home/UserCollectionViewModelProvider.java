/*
 * Lazily obtains UserHomeViewModel for UserCollectionFragment from the host activity's ViewModel
 * store, so it is the same instance other fragments in that activity get by the same call.
 * requireActivity throws if the fragment is detached.
 */
package com.garrolin.main.ui.user.home;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserCollectionViewModelProvider extends Lambda<UserHomeViewModel> implements Function0<UserHomeViewModel> {
    final UserCollectionFragment fragment;

    UserCollectionViewModelProvider(UserCollectionFragment userCollectionFragment) {
        super(0);
        this.fragment = userCollectionFragment;
    }

    @Override
    public final UserHomeViewModel invoke() {
        return (UserHomeViewModel) new ViewModelProvider(this.fragment.requireActivity()).get(UserHomeViewModel.class);
    }
}
