/*
 * Receives the follow request's Boolean outcome from the view model, then dismisses the loading
 * dialog opened by the click listener and updates the follow button with that outcome.
 */
package com.garrolin.main.ui.band;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FollowResultCallback extends Lambda implements Function1 {

    FollowResultCallback(FollowClickListener receiver) {
        super(1);
        this.listener = receiver;
    }

    public final void onFollowResult(boolean success) {
        this.listener.activity.dismissLoading();
        BandHomeActivity.updateFollowButton(this.listener.activity, success);
    }

    @Override
    public Object invoke(Object result) {
        // The argument must be a Boolean; null or any other type throws.
        this.onFollowResult(((Boolean) result).booleanValue());
        return Unit.INSTANCE;
    }

    final FollowClickListener listener;

}
