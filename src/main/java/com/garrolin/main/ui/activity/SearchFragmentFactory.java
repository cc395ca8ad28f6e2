/*
 * Holds one shared, stateless zero-argument function object whose invoke builds a new
 * SearchFragment each time, for use as a Function0 factory.
 */
package com.garrolin.main.ui.activity;

import com.garrolin.main.ui.fragment.main.SearchFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SearchFragmentFactory extends Lambda<SearchFragment> implements Function0<SearchFragment> {
    public static final SearchFragmentFactory INSTANCE = new SearchFragmentFactory();

    SearchFragmentFactory() {
        // The 0 is the lambda's arity, matching Function0.
        super(0);
    }

    @Override
    public final SearchFragment invoke() {
        return new SearchFragment();
    }
}
