/*
 * Kotlin no-argument function that gets the UserViewModel for the user ID screen from a
 * ViewModelProvider bound to that activity. Repeated calls within the same activity therefore
 * return the same view model instance.
 */
package com.garrolin.main.ui.user;

import androidx.lifecycle.ViewModelProvider;

import com.garrolin.main.ui.viewmodel.UserViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewModelFactory extends Lambda<UserViewModel> implements Function0<UserViewModel> {

    final ModifyUserIdActivity activity;

    ViewModelFactory(ModifyUserIdActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final UserViewModel invoke() {
        return (UserViewModel) new ViewModelProvider(this.activity).get(UserViewModel.class);
    }
}
