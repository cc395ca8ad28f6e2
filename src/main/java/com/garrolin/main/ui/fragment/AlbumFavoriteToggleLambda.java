/*
 * Kotlin function object that forwards a boolean favorite result to the fragment of the click
 * listener that created it.
 */
package com.garrolin.main.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AlbumFavoriteToggleLambda extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final AlbumFavoriteClickListener listener;

    AlbumFavoriteToggleLambda(AlbumFavoriteClickListener listener) {
        // The arity of 1 passed to Lambda matches the single argument of invoke.
        super(1);
        this.listener = listener;
    }

    public final void onResult(boolean favorite) {
        AlbumDetailFragment.onFavoriteChecked(listener.fragment, favorite);
    }

    @Override
    public Unit invoke(Boolean favorite) {
        onResult(favorite);
        return Unit.INSTANCE;
    }
}
