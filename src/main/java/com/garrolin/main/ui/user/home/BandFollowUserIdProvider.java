/*
 * Supplies BandFollowFragment's user id from its KEY_ID argument when the lazy property is first
 * read.
 */
package com.garrolin.main.ui.user.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BandFollowUserIdProvider extends Lambda<String> implements Function0<String> {
    final BandFollowFragment fragment;

    BandFollowUserIdProvider(BandFollowFragment bandFollowFragment) {
        super(0);
        this.fragment = bandFollowFragment;
    }

    @Override
    public final String invoke() {
        // requireArguments throws IllegalStateException when no arguments were set; a missing or
        // null KEY_ID ends in NullPointerException.
        String string = this.fragment.requireArguments().getString("KEY_ID");
        if (string != null) {
            return string;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
