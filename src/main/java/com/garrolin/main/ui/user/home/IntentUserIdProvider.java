/*
 * Returns the user id passed to the user home activity as the "KEY_ID" intent extra.
 */
package com.garrolin.main.ui.user.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IntentUserIdProvider extends Lambda<String> implements Function0<String> {
    final UserHomeActivity activity;

    IntentUserIdProvider(UserHomeActivity userHomeActivity) {
        super(0);
        this.activity = userHomeActivity;
    }

    @Override
    public final String invoke() {
        // Unlike the fragment providers, a missing extra yields null here instead of throwing.
        return this.activity.getIntent().getStringExtra("KEY_ID");
    }
}
