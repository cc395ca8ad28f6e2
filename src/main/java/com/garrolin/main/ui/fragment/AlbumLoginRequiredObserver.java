/*
 * Opens the login screen whenever the album view model's login request carries a non-null value,
 * then clears that request.
 */
package com.garrolin.main.ui.fragment;

import androidx.lifecycle.Observer;

import com.garrolin.main.ui.activity.LoginActivity;
import com.dranorix.lib.ui.base.BaseActivity;

final class AlbumLoginRequiredObserver implements Observer<Object> {
    final AlbumDetailFragment fragment;

    AlbumLoginRequiredObserver(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // Null is the cleared value and is skipped, so only a real request opens the login screen.
        if (o != null) {
            AlbumDetailFragment current = fragment;
            LoginActivity.Companion companion = LoginActivity.Companion;
            BaseActivity activity = AlbumDetailFragment.getBaseActivity(current);
            current.startActivity(companion.newIntent(activity));
            // reset so the login screen is not opened again
            AlbumDetailFragment.getAlbumViewModel(fragment).getToLoginActivity().setValue(null);
        }
    }
}
