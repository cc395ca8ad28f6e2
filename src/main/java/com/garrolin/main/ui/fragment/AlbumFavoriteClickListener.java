/*
 * Asks the album view model to follow the band and passes a callback that hands the resulting
 * state back to the fragment.
 */
package com.garrolin.main.ui.fragment;

import android.view.View;

final class AlbumFavoriteClickListener implements View.OnClickListener {
    final AlbumDetailFragment fragment;

    AlbumFavoriteClickListener(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AlbumDetailFragment.getAlbumViewModel(fragment).followBand(new AlbumFavoriteToggleLambda(this));
    }
}
