/*
 * Shows each emitted bitmap in the ivBgTop image view of the fragment's layout; requireView throws
 * if the fragment has no view at that moment.
 */
package com.garrolin.main.ui.fragment.main;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.garrolin.main.R;

final class MineAvatarObserver<T> implements Observer<Bitmap> {
    final MineFragment fragment;

    MineAvatarObserver(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Bitmap bitmap) {
        ((ImageView) fragment.requireView().findViewById(R.id.ivBgTop)).setImageBitmap(bitmap);
    }
}
