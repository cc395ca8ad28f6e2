/*
 * Reads the band id from the launching intent's "KEY_ID" extra; unlike the album fragment's
 * provider it has no default, so a missing extra gives null.
 */
package com.garrolin.main.ui.band;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BandIdIntentProvider extends Lambda<String> implements Function0<String> {
    BandIdIntentProvider(BandHomeActivity receiver) {
        super(0);
        this.activity = receiver;
    }

    @Override
    public final String invoke() {
        Intent intent = activity.getIntent();
        return intent.getStringExtra("KEY_ID");
    }

    final BandHomeActivity activity;

}
