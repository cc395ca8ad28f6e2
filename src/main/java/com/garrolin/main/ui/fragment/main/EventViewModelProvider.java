/*
 * Supplies the fragment's EventViewModel through a ViewModelProvider scoped to that fragment, so
 * every call gets the single instance held in its ViewModelStore rather than a new model.
 */
package com.garrolin.main.ui.fragment.main;

import androidx.lifecycle.ViewModelProvider;

import com.garrolin.main.ui.viewmodel.EventViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EventViewModelProvider extends Lambda<EventViewModel> implements Function0<EventViewModel> {
    final EventFragment fragment;

    EventViewModelProvider(EventFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final EventViewModel invoke() {
        return new ViewModelProvider(fragment)
                .get(EventViewModel.class);
    }
}
