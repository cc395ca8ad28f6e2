/*
 * Runnable that looks up etEmail in the register fragment when it runs, then passes the fragment
 * and that field to validateEmail.
 */
package com.garrolin.main.ui.fragment.user;

import android.widget.EditText;

import app.res.ids.ViewIds;

final class EmailRegisterFocusTask implements Runnable {

    final EmailRegisterFragment fragment;

    EmailRegisterFocusTask(EmailRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        EditText etEmail = (EditText) fragment.findCachedView(ViewIds.etEmail);
        ValidateEmailDelayedCoroutineKt.validateEmail(fragment, etEmail);

    }
}
