/*
 * Gets the UserHomeViewModel owned by the user home activity itself.
 */
package com.garrolin.main.ui.user.home;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HomeViewModelProvider extends Lambda<UserHomeViewModel> implements Function0<UserHomeViewModel> {
    final UserHomeActivity activity;

    HomeViewModelProvider(UserHomeActivity userHomeActivity) {
        super(0);
        this.activity = userHomeActivity;
    }

    @Override
    public final UserHomeViewModel invoke() {
        // Fragments hosted here that look the model up through requireActivity reach this same
        // instance.
        return (new ViewModelProvider(this.activity)).get(UserHomeViewModel.class);
    }
}
