/*
 * Acts as the view model's product action listener for the band activity, opening album or product
 * detail fragments as root fragments in the window's content container through the activity's
 * fragmentation delegate.
 */
package com.garrolin.main.ui.band;

import com.garrolin.main.ui.fragment.AlbumDetailFragment;
import com.garrolin.main.ui.produce.ProduceDetailFragment;

public final class BandNavigator implements BandViewModel.ProductActionListener {
    BandNavigator(BandHomeActivity receiver) {
        this.activity = receiver;
    }

    @Override
    public void onProductSelected(String albumId) {
        AlbumDetailFragment.Companion companion = AlbumDetailFragment.Companion;
        AlbumDetailFragment fragment = companion.newInstance(albumId);
        BandHomeActivity.fragmentationDelegateOf(this.activity).loadRootFragment(android.R.id.content, fragment);
    }

    @Override
    public void onProductClick(String productId) {
        ProduceDetailFragment.Companion companion = ProduceDetailFragment.Companion;
        // Product detail is given the activity's band id along with the product id, whereas album
        // detail gets only the album id.
        ProduceDetailFragment fragment = companion.newInstance(productId, BandHomeActivity.bandIdOf(this.activity));
        BandHomeActivity.fragmentationDelegateOf(this.activity).loadRootFragment(android.R.id.content, fragment);
    }

    final BandHomeActivity activity;

}
