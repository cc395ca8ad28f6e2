/*
 * Supplies the UserViewModel for a UserSettingActivity when invoked.
 */
package com.garrolin.main.ui.user;

import androidx.lifecycle.ViewModelProvider;

import com.garrolin.main.ui.viewmodel.UserViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserViewModelLazy extends Lambda<UserViewModel> implements Function0<UserViewModel> {
    final UserSettingActivity activity;

    UserViewModelLazy(UserSettingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final UserViewModel invoke() {
        // A ViewModelProvider keyed by the activity returns the instance already stored for it if
        // there is one, so repeated calls share one UserViewModel.
        return new ViewModelProvider(activity).get(UserViewModel.class);
    }
}
