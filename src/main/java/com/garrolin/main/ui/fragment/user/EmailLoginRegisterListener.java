/*
 * On click, attaches a fresh EmailRegisterFragment, made by its Companion factory, as a child of
 * the held login fragment.
 */
package com.garrolin.main.ui.fragment.user;

import android.view.View;

final class EmailLoginRegisterListener implements View.OnClickListener {

    final EmailLoginFragment fragment;

    EmailLoginRegisterListener(EmailLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.attachChild(EmailRegisterFragment.Companion.newInstance());
    }
}
