/*
 * Click handler that opens the band image through PhotoViewLauncher, passing the fragment's
 * BaseActivity, a one-element list holding the URL, and start index 0.
 */
package com.garrolin.main.ui.produce;

import android.text.TextUtils;
import android.view.View;

import app.util.PhotoViewLauncher;

final class BandImageClickListener implements View.OnClickListener {
    final String imageUrl;
    final ProductDetailObserver observer;

    BandImageClickListener(String imageUrl, ProductDetailObserver observer) {
        this.imageUrl = imageUrl;
        this.observer = observer;
    }

    @Override
    public final void onClick(View view) {
        // A null or empty URL makes the tap do nothing, so no viewer is opened with an empty list
        // entry.
        if (!TextUtils.isEmpty(this.imageUrl)) {
            PhotoViewLauncher.launch(ProduceDetailFragment.getBaseActivity(this.observer.fragment), kotlin.collections.CollectionsKt.arrayListOf(new String[]{this.imageUrl}), 0);
        }
    }
}
