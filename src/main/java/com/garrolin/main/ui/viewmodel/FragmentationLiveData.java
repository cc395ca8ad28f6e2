/*
 * Produces a new MutableLiveData that carries ISupportFragment values from the Fragmentation
 * library each time it is invoked.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import me.yokeyword.fragmentation.ISupportFragment;

final class FragmentationLiveData extends Lambda<MutableLiveData<ISupportFragment>>
        implements Function0<MutableLiveData<ISupportFragment>> {
    /**
     * The class is stateless, so a single shared instance is enough.
     */
    public static final FragmentationLiveData instance = new FragmentationLiveData();

    FragmentationLiveData() {
        super(0);
    }

    @Override
    public final MutableLiveData<ISupportFragment> invoke() {
        return new MutableLiveData();
    }
}
