/*
 * Set on tvSubmit in initView; each click goes to onResetPwdClick and from there under the
 * single-click aspect.
 */
package com.garrolin.main.ui.fragment.user;

import android.view.View;

final class EmailResetSubmitListener implements View.OnClickListener {

    final EmailResetPsdFragment fragment;

    EmailResetSubmitListener(EmailResetPsdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        EmailResetPsdFragment.onResetPwdClick(fragment, it);
    }
}
