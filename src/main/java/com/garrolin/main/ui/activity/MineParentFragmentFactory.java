/*
 * Holds one shared, stateless zero-argument function object whose invoke builds a new
 * MineParentFragment each time, for use as a Function0 factory.
 */
package com.garrolin.main.ui.activity;

import com.garrolin.main.ui.fragment.MineParentFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MineParentFragmentFactory extends Lambda<MineParentFragment> implements Function0<MineParentFragment> {
    public static final MineParentFragmentFactory INSTANCE = new MineParentFragmentFactory();

    MineParentFragmentFactory() {
        // The 0 is the lambda's arity, matching Function0.
        super(0);
    }

    @Override
    public final MineParentFragment invoke() {
        return new MineParentFragment();
    }
}
