/*
 * Lazily supplies the band screen's view model scoped to this activity; each invoke builds a
 * ViewModelProvider over the activity, which hands back the instance already stored for that
 * owner.
 */
package com.garrolin.main.ui.band;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActivityViewModelProvider extends Lambda<BandViewModel> implements Function0<BandViewModel> {

    ActivityViewModelProvider(BandHomeActivity receiver) {
        super(0);
        this.activity = receiver;
    }

    @Override
    public final BandViewModel invoke() {
        ViewModelProvider provider = new ViewModelProvider(this.activity);
        return provider.get(BandViewModel.class);
    }

    final BandHomeActivity activity;

}
