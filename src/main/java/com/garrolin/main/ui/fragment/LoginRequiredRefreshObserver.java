/*
 * Opens the login screen when the observed event fires, like LoginRequiredObserver, but first
 * dismisses the page's loading indicator.
 */
package com.garrolin.main.ui.fragment;

import androidx.lifecycle.Observer;

import com.garrolin.main.ui.activity.LoginActivity;
import com.dranorix.lib.ui.base.BaseActivity;

final class LoginRequiredRefreshObserver<T> implements Observer<Object>
{
    LoginRequiredRefreshObserver(MusicDetailFragment musicDetailFragment) {
        this.fragment = musicDetailFragment;
    }

    public final void onChanged(Object obj) {
        // Runs before the activity starts, so the loading started by the pending request does not
        // stay up.
        this.fragment.dismissLoading();
        MusicDetailFragment musicDetailFragment = this.fragment;
        LoginActivity.Companion companion = LoginActivity.Companion;
        BaseActivity activityOf = MusicDetailFragment.activityOf(musicDetailFragment);
        musicDetailFragment.startActivity(companion.newIntent(activityOf));
    }

    private final MusicDetailFragment fragment;
}
