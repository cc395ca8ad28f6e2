/*
 * Ignores the Unit value it receives and starts the login screen for a result, tagged with the
 * fragment's login request code so the fragment can match the reply.
 */
package com.garrolin.main.ui.fragment.main;

import com.garrolin.main.ui.activity.LoginActivity;

import app.callback.ValueCallback;
import kotlin.Unit;

public final class LoginLauncher implements ValueCallback<Unit> {
    final MineFragment fragment;

    LoginLauncher(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Unit unit) {
        fragment.startActivityForResult(
                LoginActivity.Companion.newIntent(MineFragment.getBaseActivity(fragment)), MineFragment.getLoginRequestCode(fragment));
    }
}
