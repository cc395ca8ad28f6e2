package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import me.yokeyword.fragmentation.c_2;

final class FragmentationLiveData extends Lambda<MutableLiveData<c_2>>
        implements Function0<MutableLiveData<c_2>> {
    public static final FragmentationLiveData instance = new FragmentationLiveData();

    FragmentationLiveData() {
        super(0);
    }

    /**
     * The holder starts unset, so getValue() returns null until a value is set or posted.
     */
    @Override
    public final MutableLiveData<c_2> invoke() {
        return new MutableLiveData();
    }
}
