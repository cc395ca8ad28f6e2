/*
 * Builds a new, empty MutableLiveData of Bitmap on each invoke, exposed as a stateless
 * zero-argument Kotlin function.
 */
package com.garrolin.main.ui.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BitmapLiveData extends Lambda<MutableLiveData<Bitmap>> implements Function0<MutableLiveData<Bitmap>> {
    public static final BitmapLiveData instance = new BitmapLiveData();

    BitmapLiveData() {
        super(0);
    }

    @Override
    public final MutableLiveData<Bitmap> invoke() {
        // The holder starts with no value, so getValue returns null before the first set.
        return new MutableLiveData();
    }
}
