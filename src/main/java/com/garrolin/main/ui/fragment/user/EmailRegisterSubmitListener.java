/*
 * Forwards each click, with the clicked view, to EmailRegisterFragment.performRegister for the
 * fragment it was built with.
 */
package com.garrolin.main.ui.fragment.user;

import android.view.View;

final class EmailRegisterSubmitListener implements View.OnClickListener {

    final EmailRegisterFragment fragment;

    EmailRegisterSubmitListener(EmailRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        EmailRegisterFragment.performRegister(fragment, it);
    }
}
