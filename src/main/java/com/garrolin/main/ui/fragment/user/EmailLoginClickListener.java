/*
 * Forwards each click to EmailLoginFragment.performLogin, passing the fragment it was built with
 * and the clicked view.
 */
package com.garrolin.main.ui.fragment.user;

import android.view.View;

final class EmailLoginClickListener implements View.OnClickListener {

    final EmailLoginFragment fragment;

    EmailLoginClickListener(EmailLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        EmailLoginFragment.performLogin(fragment, it);
    }
}
