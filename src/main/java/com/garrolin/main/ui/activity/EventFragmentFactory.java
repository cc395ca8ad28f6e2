/*
 * Holds one shared, stateless zero-argument function object whose invoke returns a new
 * EventFragment each time, for use as a Function0 factory.
 */
package com.garrolin.main.ui.activity;

import com.garrolin.main.ui.fragment.main.EventFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EventFragmentFactory extends Lambda<EventFragment> implements Function0<EventFragment> {
    public static final EventFragmentFactory INSTANCE = new EventFragmentFactory();

    EventFragmentFactory() {
        // The 0 is the lambda's arity, matching Function0.
        super(0);
    }

    @Override
    public final EventFragment invoke() {
        return new EventFragment();
    }
}
