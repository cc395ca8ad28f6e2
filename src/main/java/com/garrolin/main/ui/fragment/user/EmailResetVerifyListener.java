/*
 * Set on the tvCountdown view in initView; each click goes to onVerifyCodeClick and so through the
 * aspect-wrapped getVerifyCode.
 */
package com.garrolin.main.ui.fragment.user;

import android.view.View;

final class EmailResetVerifyListener implements View.OnClickListener {

    final EmailResetPsdFragment fragment;

    EmailResetVerifyListener(EmailResetPsdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        EmailResetPsdFragment.onVerifyCodeClick(fragment, it);
    }
}
