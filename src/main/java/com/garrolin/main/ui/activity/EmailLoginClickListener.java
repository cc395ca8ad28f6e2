/*
 * Handles a click in LoginActivity by loading a new EmailLoginFragment as the root of the flRoot
 * container through the activity's support delegate.
 */
package com.garrolin.main.ui.activity;

import android.view.View;

import app.res.ids.ViewIds;
import com.garrolin.main.ui.fragment.user.EmailLoginFragment;

final class EmailLoginClickListener implements View.OnClickListener {
    final /* synthetic */ LoginActivity activity;

    EmailLoginClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A new fragment instance is built on every click.
        this.activity.getSupportDelegate().loadRootFragment(ViewIds.flRoot, EmailLoginFragment.Companion.newInstance(), true, true);
    }
}
