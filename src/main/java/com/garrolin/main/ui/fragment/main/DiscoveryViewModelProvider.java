/*
 * Supplies the fragment's DiscoveryViewModel; because ViewModelProvider is keyed to the fragment's
 * ViewModelStore, repeated calls return the same instance until that store is cleared.
 */
package com.garrolin.main.ui.fragment.main;

import androidx.lifecycle.ViewModelProvider;

import com.garrolin.main.ui.viewmodel.DiscoveryViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DiscoveryViewModelProvider extends Lambda<DiscoveryViewModel> implements Function0<DiscoveryViewModel> {
    final DiscoveryFragment fragment;

    DiscoveryViewModelProvider(DiscoveryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final DiscoveryViewModel invoke() {
        return new ViewModelProvider(fragment)
                .get(DiscoveryViewModel.class);
    }
}
