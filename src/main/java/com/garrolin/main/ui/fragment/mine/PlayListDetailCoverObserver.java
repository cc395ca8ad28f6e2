/*
 * Shows each bitmap emitted to this observer as the ivBgTop header image of
 * PlayListDetailFragment; because setImageBitmap accepts null, a null bitmap clears that image.
 */
package com.garrolin.main.ui.fragment.mine;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.res.ids.ViewIds;

final class PlayListDetailCoverObserver<T> implements Observer<Bitmap> {
    final PlayListDetailFragment fragment;

    PlayListDetailCoverObserver(PlayListDetailFragment playListDetailFragment) {
        this.fragment = playListDetailFragment;
    }

    @Override
    public final void onChanged(Bitmap bitmap) {
        ((ImageView) this.fragment.findViewCached(ViewIds.ivBgTop)).setImageBitmap(bitmap);
    }
}
