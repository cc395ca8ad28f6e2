/*
 * Lazy supplier that returns the string stored under key "B" in the fragment's argument bundle.
 */
package com.garrolin.main.ui.produce;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ArgumentValueProvider extends Lambda<String> implements Function0<String> {
    final ProduceDetailFragment fragment;

    ArgumentValueProvider(final ProduceDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final String invoke() {
        // requireArguments throws when no bundle was set, and a missing "B" entry makes
        // Intrinsics.throwNpe raise NullPointerException, so callers never receive null.
        String value = this.fragment.requireArguments().getString("B");
        if (value == null) {
            Intrinsics.throwNpe();
        }
        return value;
    }
}
