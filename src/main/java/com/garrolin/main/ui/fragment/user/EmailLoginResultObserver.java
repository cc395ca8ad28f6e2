package com.garrolin.main.ui.fragment.user;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.res.ids.ViewIds;

import com.garrolin.main.bean.MyLoginResultBean;

import kotlinx.coroutines.L;
import kotlinx.coroutines.da;

/**
 * Loading is dismissed for every result. Only a successful login saves the email.
 */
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
            // The email is read from the field when the result arrives, not when login was
            // pressed.
            kotlinx.coroutines.d_2.b(L.a(), da.b(), null, new SaveEmailCoroutine(email, null), 2, null);
        }
    }
}
