/*
 * On click, attaches a fresh EmailResetPsdFragment, made by its Companion factory, as a child of
 * the held login fragment.
 */
package com.garrolin.main.ui.fragment.user;

import android.view.View;

final class EmailLoginResetListener implements View.OnClickListener {

    final EmailLoginFragment fragment;

    EmailLoginResetListener(EmailLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.attachChild(EmailResetPsdFragment.Companion.newInstance());
    }
}
