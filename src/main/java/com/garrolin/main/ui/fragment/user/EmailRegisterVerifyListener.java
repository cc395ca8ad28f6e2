/*
 * Forwards each click, with the clicked view, to EmailRegisterFragment.performGetVerifyCode for
 * the fragment it was built with.
 */
package com.garrolin.main.ui.fragment.user;

import android.view.View;

final class EmailRegisterVerifyListener implements View.OnClickListener {

    final EmailRegisterFragment fragment;

    EmailRegisterVerifyListener(EmailRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        EmailRegisterFragment.performGetVerifyCode(fragment, it);
    }
}
