/*
 * Zero-argument factory that builds a fresh FavouriteFragment on every call; it keeps no state, so
 * the one shared INSTANCE serves all callers.
 */
package com.garrolin.main.ui.fragment.main;

import com.garrolin.main.ui.fragment.mine.FavouriteFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FavouriteFragmentCreator extends Lambda<FavouriteFragment> implements Function0<FavouriteFragment> {
    public static final FavouriteFragmentCreator INSTANCE = new FavouriteFragmentCreator();

    FavouriteFragmentCreator() {
        // Arity 0 matches the no-argument invoke below.
        super(0);
    }

    @Override
    public final FavouriteFragment invoke() {
        return new FavouriteFragment();
    }
}
