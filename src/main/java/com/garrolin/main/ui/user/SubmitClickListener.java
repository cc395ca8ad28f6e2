/*
 * Triggers feedback submission on the feedback screen through its synthetic accessor. The clicked
 * view is not passed on.
 */
package com.garrolin.main.ui.user;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {

    final FeedbackActivity activity;

    SubmitClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FeedbackActivity.access$submitFeedback(this.activity);
    }
}
