/*
 * On any emitted value, hides PlayerActivity's loading indicator and starts LoginActivity. The
 * value itself is ignored; only the emission matters.
 */
package com.garrolin.main.ui.activity;

import android.app.Activity;

import androidx.lifecycle.Observer;

// 去登录监听
final class LoginRequiredObserver<T> implements Observer<Object> {

    final PlayerActivity activity;

    LoginRequiredObserver(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        this.activity.dismissLoading();
        Activity host = activity;
        host.startActivity(LoginActivity.Companion.newIntent(host));
    }
}
