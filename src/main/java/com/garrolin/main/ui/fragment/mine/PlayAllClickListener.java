/*
 * Holds the PlayListDetailFragment. On each click it asserts the clicked view is non-null with the
 * Kotlin intrinsic check, then passes the fragment and the view to the static onPlayAllClick.
 */
package com.garrolin.main.ui.fragment.mine;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the clicked view on to the fragment's play-all handler.
 */
final class PlayAllClickListener implements View.OnClickListener {
    final PlayListDetailFragment fragment;

    PlayAllClickListener(PlayListDetailFragment playListDetailFragment) {
        this.fragment = playListDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        PlayListDetailFragment playListDetailFragment = this.fragment;
        // Throws if the view is null, before the handler is reached.
        Intrinsics.checkExpressionValueIsNotNull(view, "it");
        PlayListDetailFragment.onPlayAllClick(playListDetailFragment, view);
    }
}
