/*
 * One-argument Kotlin callback that receives the follow result and writes it into the fragment,
 * reached through the ActionClickListener that created it.
 */
package com.garrolin.main.ui.produce;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FollowStateCallback extends Lambda implements Function1 {
    final ActionClickListener actionListener;

    FollowStateCallback(ActionClickListener listener) {
        super(1);
        this.actionListener = listener;
    }

    public final void updateFollowState(boolean isFollow) {
        ProduceDetailFragment.setFollowState(this.actionListener.fragment, isFollow);
    }

    @Override
    public Object invoke(Object value) {
        // The value arrives boxed, so a null would throw on unboxing; Unit is returned to satisfy
        // the Function1 contract.
        this.updateFollowState((Boolean) value);
        return Unit.INSTANCE;
    }
}
