/*
 * Zero-argument factory that builds a fresh CollectionFragment on every call; it keeps no state,
 * so the one shared INSTANCE serves all callers.
 */
package com.garrolin.main.ui.fragment.main;

import com.garrolin.main.ui.fragment.mine.CollectionFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CollectionFragmentCreator extends Lambda<CollectionFragment> implements Function0<CollectionFragment> {
    public static final CollectionFragmentCreator INSTANCE = new CollectionFragmentCreator();

    CollectionFragmentCreator() {
        // Arity 0 matches the no-argument invoke below.
        super(0);
    }

    @Override
    public final CollectionFragment invoke() {
        return new CollectionFragment();
    }
}
