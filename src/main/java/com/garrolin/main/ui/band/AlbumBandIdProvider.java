/*
 * Reads the album list's band id from the fragment arguments under "KEY_ID".
 */
package com.garrolin.main.ui.band;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AlbumBandIdProvider extends Lambda<String> implements Function0<String> {
    AlbumBandIdProvider(AlbumListFragment receiver) {
        super(0);
        this.fragment = receiver;
    }

    @Override
    public final String invoke() {
        Bundle args = fragment.requireArguments();
        // A missing key yields an empty string rather than null, while requireArguments throws if
        // the fragment was given no arguments at all.
        String string = args.getString("KEY_ID", "");

        return string;
    }

    final AlbumListFragment fragment;
}
