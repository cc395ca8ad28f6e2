/*
 * A stateless factory that returns a fresh, empty holder on every invoke. The wildcard element
 * type lets the holder accept lists declared with any MusicInfoBean subtype.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.main.bean.MusicInfoBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MusicInfoListLiveDataInit extends Lambda<MutableLiveData<List<? extends MusicInfoBean>>>
        implements Function0<MutableLiveData<List<? extends MusicInfoBean>>> {
    public static final MusicInfoListLiveDataInit INSTANCE = new MusicInfoListLiveDataInit();

    @Override
    @NotNull
    public final MutableLiveData<List<? extends MusicInfoBean>> invoke() {
        return new MutableLiveData<List<? extends MusicInfoBean>>();
    }


    MusicInfoListLiveDataInit() {
        super(0);
    }
}
