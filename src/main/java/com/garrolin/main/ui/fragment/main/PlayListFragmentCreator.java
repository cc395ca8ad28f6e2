/*
 * Zero-argument factory that builds a fresh PlayListFragment on every call; it keeps no state, so
 * the one shared INSTANCE serves all callers.
 */
package com.garrolin.main.ui.fragment.main;

import com.garrolin.main.ui.fragment.mine.PlayListFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlayListFragmentCreator extends Lambda<PlayListFragment> implements Function0<PlayListFragment> {
    public static final PlayListFragmentCreator INSTANCE = new PlayListFragmentCreator();

    PlayListFragmentCreator() {
        // Arity 0 matches the no-argument invoke below.
        super(0);
    }

    @Override
    public final PlayListFragment invoke() {
        return new PlayListFragment();
    }
}
