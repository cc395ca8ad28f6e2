/*
 * Reacts to login results by dismissing the loading state on every result, and saves the email
 * only when the result is a success. The email text is read from etEmail on the observer's thread
 * before the launch, so the IO coroutine gets a plain string and never touches the view.
 */
package com.garrolin.main.ui.fragment.user;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.res.ids.ViewIds;

import com.garrolin.main.bean.MyLoginResultBean;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

final class EmailLoginResultObserver<T> implements Observer<MyLoginResultBean> {
    final EmailLoginFragment fragment;

    EmailLoginResultObserver(EmailLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(MyLoginResultBean it) {
        fragment.dismissLoading();
        if(it.isSuccess()) {
            EditText etEmail = (EditText) fragment.findCachedView(ViewIds.etEmail);
            String email = etEmail.getText().toString();
            kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> SaveEmailCoroutineKt.saveEmail(email, (kotlin.coroutines.Continuation) cont));
        }
    }
}
