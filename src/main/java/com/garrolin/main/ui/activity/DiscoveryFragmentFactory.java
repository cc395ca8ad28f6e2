/*
 * Holds one shared, stateless zero-argument Kotlin function object whose invoke builds a new
 * DiscoveryFragment on every call, so it can be passed wherever a Function0 factory is expected.
 */
package com.garrolin.main.ui.activity;

import com.garrolin.main.ui.fragment.main.DiscoveryFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DiscoveryFragmentFactory extends Lambda<DiscoveryFragment> implements Function0<DiscoveryFragment> {
    public static final DiscoveryFragmentFactory INSTANCE = new DiscoveryFragmentFactory();

    DiscoveryFragmentFactory() {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
    }

    @Override
    public final DiscoveryFragment invoke() {
        return new DiscoveryFragment();
    }
}
